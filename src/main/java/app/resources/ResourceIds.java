/*
 * Holds only public static final ints and public static final int arrays, with no methods, so
 * every use happens in other code that reads these fields by name. The scalar values run from 0 to
 * 62 and repeat freely across names, so a value alone does not tell which name produced it. Every
 * non-empty array lists its values in strictly ascending order, with any eight-digit values placed
 * ahead of the ten-digit ones. The compiler copies scalars into callers, whereas arrays are single
 * shared objects read at run time, so an element written through one reference is seen through
 * every other.
 */
package app.resources;

// 资源 ID 常量及资源 ID 数组
public final class ResourceIds {
    /**
     * A static final int with a literal initialiser is a compile-time constant, so javac copies
     * the number straight into each class that reads the name. Editing a value here reaches those
     * classes only when they are recompiled as well; a stale class keeps the old number without
     * any error.
     */
    public static final int ID_A = 5;
    /**
     * Distinct names can hold the same number: ID_A0 and ID_Y5 are both 32. A switch using both as
     * case labels would be rejected as a duplicate label, and a comparison against one also
     * matches the other.
     */
    public static final int ID_A0 = 32;
    /**
     * ID_A2 to ID_G2 take 3 to 9 in letter order, and ID_a2 to ID_g2 carry on from 10 to 16.
     * Adding a name inside either run means deciding whether later values move, and moving them
     * changes numbers already compiled into callers.
     */
    public static final int ID_A2 = 3;
    public static final int ID_A3 = 15;
    public static final int ID_A5 = 8;
    /**
     * At 62 this is the largest scalar in the class and 0 is the smallest, so every scalar is
     * non-negative and fits in a byte, short or char without loss.
     */
    public static final int ID_A6 = 62;
    public static final int ID_B = 6;
    public static final int ID_B0 = 33;
    public static final int ID_B2 = 4;
    public static final int ID_B3 = 16;
    public static final int ID_B5 = 9;
    public static final int ID_C0 = 34;
    public static final int ID_C2 = 5;
    public static final int ID_C3 = 17;
    /**
     * Zero is held by many names, among them ID_C4, ID_C6, ID_F, ID_J2 and ID_K0. An int field
     * left at its default of 0 therefore reads the same as one deliberately set to any of these
     * names.
     */
    public static final int ID_C4 = 0;
    public static final int ID_C5 = 10;
    public static final int ID_C6 = 0;
    public static final int ID_D0 = 35;
    public static final int ID_D2 = 6;
    public static final int ID_D3 = 18;
    public static final int ID_D4 = 1;
    public static final int ID_D5 = 11;
    public static final int ID_D6 = 1;
    public static final int ID_E0 = 36;
    public static final int ID_E2 = 7;
    public static final int ID_E3 = 19;
    public static final int ID_E4 = 2;
    public static final int ID_E5 = 12;
    public static final int ID_E6 = 2;
    /**
     * ID_F through ID_Q take 0 through 11, one apart in letter order. ID_A and ID_B sit outside
     * that run at 5 and 6, so ID_A equals ID_K and ID_B equals ID_L.
     */
    public static final int ID_F = 0;
    public static final int ID_F0 = 37;
    public static final int ID_F2 = 8;
    public static final int ID_F3 = 20;
    public static final int ID_F4 = 3;
    public static final int ID_F5 = 13;
    public static final int ID_G = 1;
    public static final int ID_G0 = 39;
    public static final int ID_G2 = 9;
    public static final int ID_G4 = 4;
    public static final int ID_G5 = 14;
    public static final int ID_H = 2;
    public static final int ID_H0 = 40;
    public static final int ID_H4 = 5;
    public static final int ID_H5 = 15;
    public static final int ID_I = 3;
    public static final int ID_I0 = 41;
    public static final int ID_I4 = 6;
    public static final int ID_I5 = 16;
    public static final int ID_J = 4;
    /**
     * Among the names ending in 2, several short runs restart at 0 (ID_J2, ID_M2, ID_P2, ID_S2,
     * ID_W2, ID_k2, ID_x2). The numbers 0, 1 and 2 therefore recur many times within this suffix
     * group alone.
     */
    public static final int ID_J2 = 0;
    public static final int ID_J4 = 7;
    public static final int ID_J5 = 17;
    public static final int ID_K = 5;
    public static final int ID_K0 = 0;
    public static final int ID_K2 = 1;
    public static final int ID_K4 = 8;
    public static final int ID_K5 = 18;
    public static final int ID_L = 6;
    public static final int ID_L0 = 1;
    public static final int ID_L4 = 9;
    public static final int ID_L5 = 19;
    public static final int ID_M = 7;
    public static final int ID_M0 = 2;
    public static final int ID_M2 = 0;
    public static final int ID_M4 = 10;
    public static final int ID_M5 = 20;
    public static final int ID_N = 8;
    public static final int ID_N0 = 3;
    public static final int ID_N2 = 1;
    public static final int ID_N3 = 0;
    public static final int ID_N4 = 11;
    public static final int ID_N5 = 21;
    public static final int ID_O = 9;
    public static final int ID_O0 = 4;
    public static final int ID_O1 = 0;
    public static final int ID_O4 = 12;
    public static final int ID_O5 = 22;
    public static final int ID_P = 10;
    public static final int ID_P0 = 5;
    public static final int ID_P2 = 0;
    public static final int ID_P4 = 13;
    public static final int ID_P5 = 23;
    public static final int ID_Q = 11;
    public static final int ID_Q0 = 6;
    public static final int ID_Q1 = 0;
    public static final int ID_Q2 = 1;
    public static final int ID_Q4 = 14;
    public static final int ID_Q5 = 24;
    /**
     * ID_Q1 through ID_Z1 run from 0 to 9, one apart. The lowercase names ending in 1 restart at 0
     * several times, so ID_R1, ID_l1 and ID_r1 all equal 1.
     */
    public static final int ID_R1 = 1;
    public static final int ID_R4 = 15;
    public static final int ID_R5 = 25;
    public static final int ID_S0 = 0;
    public static final int ID_S1 = 2;
    public static final int ID_S2 = 0;
    public static final int ID_S3 = 0;
    public static final int ID_S4 = 16;
    public static final int ID_S5 = 26;
    public static final int ID_T1 = 3;
    public static final int ID_T2 = 1;
    public static final int ID_T4 = 17;
    public static final int ID_T5 = 27;
    /**
     * ID_U to ID_Z run from 0 to 5. That puts ID_Z at 5 alongside ID_A and ID_K, and ID_V at 1
     * alongside ID_G.
     */
    public static final int ID_U = 0;
    public static final int ID_U0 = 0;
    public static final int ID_U1 = 4;
    public static final int ID_U2 = 2;
    public static final int ID_U3 = 0;
    public static final int ID_U4 = 18;
    public static final int ID_U5 = 28;
    public static final int ID_V = 1;
    public static final int ID_V0 = 1;
    public static final int ID_V1 = 5;
    public static final int ID_V4 = 19;
    public static final int ID_V5 = 29;
    public static final int ID_W = 2;
    public static final int ID_W1 = 6;
    public static final int ID_W2 = 0;
    public static final int ID_W4 = 20;
    public static final int ID_W5 = 30;
    public static final int ID_X = 3;
    public static final int ID_X1 = 7;
    public static final int ID_X2 = 1;
    public static final int ID_X3 = 0;
    public static final int ID_X4 = 21;
    public static final int ID_X5 = 31;
    public static final int ID_Y = 4;
    public static final int ID_Y1 = 8;
    public static final int ID_Y2 = 2;
    public static final int ID_Y3 = 1;
    public static final int ID_Y4 = 22;
    public static final int ID_Y5 = 32;
    public static final int ID_Z = 5;
    public static final int ID_Z1 = 9;
    public static final int ID_Z3 = 2;
    public static final int ID_Z4 = 23;
    public static final int ID_Z5 = 33;
    /**
     * ID_a0 to ID_z0 rise by one from 6 to 31, and ID_A0 to ID_F0 take 32 to 37. ID_Q0 is also 6,
     * so ID_a0 and ID_Q0 compare equal.
     */
    public static final int ID_a0 = 6;
    public static final int ID_a2 = 10;
    public static final int ID_a3 = 0;
    public static final int ID_a4 = 3;
    public static final int ID_a5 = 24;
    public static final int ID_a6 = 34;
    public static final int ID_b0 = 7;
    public static final int ID_b2 = 11;
    public static final int ID_b4 = 4;
    public static final int ID_b6 = 35;
    public static final int ID_c0 = 8;
    public static final int ID_c2 = 12;
    public static final int ID_c4 = 5;
    public static final int ID_c5 = 0;
    public static final int ID_c6 = 36;
    public static final int ID_d0 = 9;
    public static final int ID_d2 = 13;
    public static final int ID_d4 = 6;
    public static final int ID_d5 = 1;
    public static final int ID_d6 = 37;
    public static final int ID_e0 = 10;
    public static final int ID_e2 = 14;
    public static final int ID_e4 = 7;
    public static final int ID_e5 = 2;
    public static final int ID_e6 = 38;
    public static final int ID_f0 = 11;
    public static final int ID_f2 = 15;
    public static final int ID_f4 = 8;
    public static final int ID_f5 = 3;
    public static final int ID_f6 = 39;
    public static final int ID_g0 = 12;
    public static final int ID_g2 = 16;
    public static final int ID_g4 = 9;
    public static final int ID_g5 = 4;
    public static final int ID_g6 = 40;
    public static final int ID_h0 = 13;
    public static final int ID_h2 = 19;
    public static final int ID_h5 = 5;
    public static final int ID_h6 = 41;
    public static final int ID_i0 = 14;
    public static final int ID_i2 = 20;
    public static final int ID_i5 = 6;
    public static final int ID_i6 = 42;
    public static final int ID_j0 = 15;
    public static final int ID_j5 = 7;
    public static final int ID_j6 = 43;
    public static final int ID_k0 = 16;
    public static final int ID_k1 = 0;
    public static final int ID_k2 = 0;
    public static final int ID_k5 = 8;
    public static final int ID_k6 = 44;
    public static final int ID_l0 = 17;
    public static final int ID_l1 = 1;
    public static final int ID_l2 = 1;
    public static final int ID_l3 = 0;
    public static final int ID_l4 = 0;
    public static final int ID_l5 = 9;
    public static final int ID_l6 = 45;
    public static final int ID_m0 = 18;
    public static final int ID_m2 = 2;
    public static final int ID_m3 = 1;
    public static final int ID_m4 = 1;
    public static final int ID_m5 = 10;
    public static final int ID_m6 = 46;
    /**
     * ID_n and ID_o restart at 0 and 1, and ID_v to ID_z run from 0 to 4. These bare lowercase
     * names overlap each other and the uppercase ones; for example, ID_x, ID_H and ID_E4 are all
     * 2.
     */
    public static final int ID_n = 0;
    public static final int ID_n0 = 19;
    public static final int ID_n3 = 2;
    public static final int ID_n4 = 2;
    public static final int ID_n5 = 12;
    public static final int ID_n6 = 47;
    public static final int ID_o = 1;
    public static final int ID_o0 = 20;
    public static final int ID_o1 = 0;
    public static final int ID_o2 = 1;
    public static final int ID_o3 = 3;
    public static final int ID_o4 = 3;
    public static final int ID_o5 = 14;
    public static final int ID_o6 = 48;
    public static final int ID_p0 = 21;
    public static final int ID_p2 = 2;
    public static final int ID_p3 = 4;
    public static final int ID_p4 = 4;
    public static final int ID_p6 = 49;
    public static final int ID_q0 = 22;
    public static final int ID_q1 = 0;
    public static final int ID_q2 = 3;
    public static final int ID_q3 = 5;
    public static final int ID_q4 = 5;
    public static final int ID_q5 = 0;
    public static final int ID_q6 = 50;
    public static final int ID_r0 = 23;
    public static final int ID_r1 = 1;
    public static final int ID_r2 = 4;
    public static final int ID_r3 = 6;
    public static final int ID_r4 = 6;
    public static final int ID_r6 = 51;
    public static final int ID_s0 = 24;
    public static final int ID_s2 = 5;
    public static final int ID_s3 = 7;
    public static final int ID_s4 = 7;
    public static final int ID_s5 = 0;
    public static final int ID_s6 = 52;
    public static final int ID_t0 = 25;
    public static final int ID_t2 = 6;
    public static final int ID_t3 = 8;
    public static final int ID_t5 = 1;
    /**
     * ID_a6 to ID_s6 run from 34 to 52, ID_t6 to ID_z6 from 55 to 61, and ID_A6 is 62. Meanwhile
     * ID_C6, ID_D6 and ID_E6 are 0, 1 and 2, so this suffix group spans nearly the whole 0 to 62
     * range.
     */
    public static final int ID_t6 = 55;
    public static final int ID_u0 = 26;
    public static final int ID_u2 = 7;
    public static final int ID_u3 = 9;
    public static final int ID_u5 = 2;
    public static final int ID_u6 = 56;
    public static final int ID_v = 0;
    public static final int ID_v0 = 27;
    public static final int ID_v1 = 0;
    public static final int ID_v2 = 8;
    public static final int ID_v3 = 10;
    public static final int ID_v5 = 3;
    public static final int ID_v6 = 57;
    public static final int ID_w = 1;
    public static final int ID_w0 = 28;
    public static final int ID_w1 = 1;
    public static final int ID_w3 = 11;
    public static final int ID_w5 = 4;
    public static final int ID_w6 = 58;
    public static final int ID_x = 2;
    public static final int ID_x0 = 29;
    public static final int ID_x1 = 2;
    public static final int ID_x2 = 0;
    public static final int ID_x3 = 12;
    public static final int ID_x5 = 5;
    public static final int ID_x6 = 59;
    public static final int ID_y = 3;
    public static final int ID_y0 = 30;
    public static final int ID_y2 = 1;
    public static final int ID_y3 = 13;
    public static final int ID_y5 = 6;
    public static final int ID_y6 = 60;
    public static final int ID_z = 4;
    public static final int ID_z0 = 31;
    public static final int ID_z2 = 2;
    public static final int ID_z3 = 14;
    public static final int ID_z5 = 7;
    public static final int ID_z6 = 61;
    /**
     * Holds 29 values, strictly ascending like every non-empty array here. Only that order makes
     * java.util.Arrays.binarySearch give defined results on these arrays, so a value inserted out
     * of place would make such a search return an unreliable index with no exception.
     */
    public static final int[] IDS_a = {2130968643, 2130968650, 2130968651, 2130968809, 2130968810, 2130968811, 2130968812, 2130968813, 2130968814, 2130968850, 2130968878, 2130968879, 2130968923, 2130969017, 2130969023, 2130969029, 2130969030, 2130969033, 2130969048, 2130969069, 2130969189, 2130969275, 2130969326, 2130969343, 2130969344, 2130969438, 2130969441, 2130969545, 2130969555};
    /**
     * Holds one value, so index 0 is the only valid index. IDS_f1 and IDS_J1 also start with this
     * same value.
     */
    public static final int[] IDS_b = {16842931};
    /**
     * Its single value also sits at index 0 of IDS_S and appears inside IDS_a1, IDS_b1, IDS_d1 and
     * IDS_G6. Each of those arrays holds its own copy, so changing one array leaves the others as
     * they are.
     */
    public static final int[] IDS_c = {16843071};
    /**
     * Length 0: a for-each loop over it runs zero times, reading any index throws
     * ArrayIndexOutOfBoundsException, and Arrays.binarySearch returns -1 for any key, because the
     * insertion point is 0 and the result is -(0) - 1.
     */
    public static final int[] IDS_d = new int[0];
    /**
     * All values here except 2130968770 also appear in IDS_a. As a separate array, though, its
     * elements change independently. final fixes only the field's reference, so an assignment such
     * as IDS_e[0] = 0 still compiles and alters what every reader of IDS_e sees.
     */
    public static final int[] IDS_e = {2130968643, 2130968650, 2130968770, 2130969017, 2130969441, 2130969555};
    public static final int[] IDS_f = {2130968948, 2130969054};
    public static final int[] IDS_g = {16842994, 2130968697, 2130968698, 2130969177, 2130969178, 2130969271, 2130969398, 2130969400};
    /**
     * Holds the same six values in the same order as IDS_v4. The two are still separate objects,
     * so a write into one element leaves the other array unchanged.
     */
    public static final int[] IDS_h = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] IDS_i = {16842960, 16843161};
    public static final int[] IDS_j = {16843161, 16843849, 16843850, 16843851};
    public static final int[] IDS_k = {16842964, 16843919, 16844096, 2130968923, 2130968949, 2130969161, 2130969162, 2130969432};
    public static final int[] IDS_l = {2130969426, 2130969427, 2130969429, 2130969430};
    public static final int[] IDS_m = {2130969159, 2130969160};
    public static final int[] IDS_p = {16843033, 2130969415, 2130969543, 2130969544};
    public static final int[] IDS_q = {16843074, 2130969536, 2130969537, 2130969538};
    /**
     * Its first value, 16842804, is also at index 0 of IDS_s, IDS_T, IDS_V2, IDS_B6 and IDS_G6,
     * because it is the smallest value in each of them.
     */
    public static final int[] IDS_r = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    public static final int[] IDS_s = {16842804, 2130968637, 2130968638, 2130968639, 2130968640, 2130968641, 2130968887, 2130968888, 2130968889, 2130968890, 2130968892, 2130968893, 2130968894, 2130968895, 2130968972, 2130968995, 2130969004, 2130969091, 2130969164, 2130969489, 2130969518};
    /**
     * Only the first two values are eight-digit; the rest rise to 2130969618. Inserting a value
     * anywhere in an array like this shifts every later element up by one index, so any code that
     * reaches an element by a fixed position must change along with it.
     */
    public static final int[] IDS_t = {16842839, 16842926, 2130968576, 2130968577, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968612, 2130968614, 2130968615, 2130968616, 2130968617, 2130968636, 2130968673, 2130968690, 2130968691, 2130968692, 2130968693, 2130968694, 2130968700, 2130968701, 2130968724, 2130968733, 2130968778, 2130968779, 2130968780, 2130968781, 2130968782, 2130968783, 2130968784, 2130968791, 2130968792, 2130968799, 2130968822, 2130968869, 2130968874, 2130968875, 2130968880, 2130968882, 2130968897, 2130968898, 2130968919, 2130968920, 2130968922, 2130969029, 2130969047, 2130969173, 2130969174, 2130969175, 2130969176, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969303, 2130969304, 2130969305, 2130969325, 2130969327, 2130969348, 2130969350, 2130969351, 2130969352, 2130969376, 2130969379, 2130969381, 2130969382, 2130969411, 2130969412, 2130969454, 2130969500, 2130969502, 2130969503, 2130969504, 2130969506, 2130969507, 2130969508, 2130969509, 2130969513, 2130969514, 2130969557, 2130969558, 2130969559, 2130969560, 2130969598, 2130969609, 2130969610, 2130969611, 2130969612, 2130969613, 2130969614, 2130969615, 2130969616, 2130969617, 2130969618};
    public static final int[] IDS_u = {2130968644, 2130968654, 2130968656, 2130969031, 2130969240, 2130969279, 2130969597};
    /**
     * The same value can sit at different positions in different arrays. For example, 2130968923
     * is at index 1 here and in IDS_D, at index 3 in IDS_k, and at index 12 in IDS_a. A position
     * learned in one array says nothing about another.
     */
    public static final int[] IDS_C = {2130968652, 2130968923, 2130968960, 2130968961, 2130968962, 2130968963, 2130968964, 2130969024, 2130969297, 2130969299, 2130969300};
    public static final int[] IDS_D = {2130968652, 2130968923, 2130969061, 2130969064, 2130969066, 2130969067, 2130969070, 2130969082, 2130969083, 2130969084, 2130969090, 2130969248};
    public static final int[] IDS_E = {16843840, 2130968652, 2130968663, 2130968664, 2130968665, 2130968666, 2130968667, 2130968669, 2130968670, 2130968671, 2130969010, 2130969385, 2130969388};
    public static final int[] IDS_R = {2130968621};
    public static final int[] IDS_S = {16843071, 16843072, 2130968714, 2130968715, 2130968716, 2130968718, 2130968719, 2130968720, 2130968815, 2130968816, 2130968817, 2130968818, 2130968819};
    /**
     * Worked search: 2130968733 is absent here. The first larger element is 2130968734 at index
     * 11, so Arrays.binarySearch(IDS_T, 2130968733) returns -(11) - 1 = -12, and a caller recovers
     * the insertion point as -result - 1.
     */
    public static final int[] IDS_T = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968727, 2130968728, 2130968731, 2130968732, 2130968734, 2130968735, 2130968736, 2130968738, 2130968739, 2130968740, 2130968741, 2130968742, 2130968743, 2130968744, 2130968749, 2130968750, 2130968751, 2130968753, 2130968763, 2130968764, 2130968765, 2130968766, 2130968767, 2130968768, 2130968769, 2130968938, 2130969022, 2130969035, 2130969041, 2130969366, 2130969385, 2130969388, 2130969394, 2130969515, 2130969520};
    public static final int[] IDS_J0 = {2130968726, 2130968745, 2130968746, 2130968747, 2130969383, 2130969401, 2130969403};
    public static final int[] IDS_R0 = {2130969595};
    public static final int[] IDS_T0 = {2130969234, 2130969384};
    public static final int[] IDS_W0 = {2130968774, 2130968775, 2130968820, 2130968951, 2130968952, 2130968953, 2130968954, 2130968955, 2130968956, 2130968957, 2130969244, 2130969371, 2130969373, 2130969433, 2130969545, 2130969546, 2130969556};
    public static final int[] IDS_X0 = {2130969103, 2130969104};
    public static final int[] IDS_Y0 = {16843173, 16843551, 2130968622};
    public static final int[] IDS_Z0 = {16843015, 2130968695, 2130968702, 2130968703};
    /**
     * IDS_d1 repeats most of this array but adds 16843189, 16843190 and 2130968868 and lacks the
     * final 2130969599. As a result, 16843551 is at index 13 here but at index 15 in IDS_d1.
     */
    public static final int[] IDS_a1 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968627, 2130968658, 2130968659, 2130968660, 2130968722, 2130968804, 2130968805, 2130968886, 2130968975, 2130968976, 2130968977, 2130968978, 2130968979, 2130968980, 2130968981, 2130968982, 2130968983, 2130968984, 2130968985, 2130968986, 2130968987, 2130968989, 2130968990, 2130968991, 2130968992, 2130968993, 2130969105, 2130969106, 2130969107, 2130969108, 2130969109, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122, 2130969123, 2130969124, 2130969125, 2130969126, 2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135, 2130969136, 2130969137, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142, 2130969143, 2130969144, 2130969145, 2130969146, 2130969148, 2130969149, 2130969150, 2130969151, 2130969152, 2130969153, 2130969154, 2130969155, 2130969265, 2130969266, 2130969311, 2130969319, 2130969574, 2130969576, 2130969599};
    /**
     * Shares its opening value 16842948 and a long ascending run with IDS_a1. It also holds
     * 16843699 and 16843700, which IDS_a1 lacks, so indices into the two arrays drift apart after
     * position 10.
     */
    public static final int[] IDS_b1 = {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843840, 2130968658, 2130968659, 2130968660, 2130968722, 2130968801, 2130968804, 2130968805, 2130968975, 2130968976, 2130968977, 2130968978, 2130968979, 2130968980, 2130968981, 2130968982, 2130968983, 2130968984, 2130968985, 2130968986, 2130968987, 2130968989, 2130968990, 2130968991, 2130968992, 2130968993, 2130969097, 2130969105, 2130969106, 2130969107, 2130969108, 2130969109, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122, 2130969123, 2130969124, 2130969125, 2130969126, 2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135, 2130969136, 2130969137, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142, 2130969143, 2130969144, 2130969145, 2130969146, 2130969148, 2130969149, 2130969150, 2130969151, 2130969152, 2130969153, 2130969154, 2130969155, 2130969158};
    public static final int[] IDS_c1 = {2130968807, 2130969323};
    public static final int[] IDS_d1 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968627, 2130968658, 2130968659, 2130968660, 2130968722, 2130968804, 2130968805, 2130968868, 2130968886, 2130968975, 2130968976, 2130968977, 2130968978, 2130968979, 2130968980, 2130968981, 2130968982, 2130968983, 2130968984, 2130968985, 2130968986, 2130968987, 2130968989, 2130968990, 2130968991, 2130968992, 2130968993, 2130969105, 2130969106, 2130969107, 2130969108, 2130969109, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122, 2130969123, 2130969124, 2130969125, 2130969126, 2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135, 2130969136, 2130969137, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142, 2130969143, 2130969144, 2130969145, 2130969146, 2130969148, 2130969149, 2130969150, 2130969151, 2130969152, 2130969153, 2130969154, 2130969155, 2130969265, 2130969266, 2130969311, 2130969319, 2130969574, 2130969576};
    public static final int[] IDS_e1 = {2130969087, 2130969431};
    public static final int[] IDS_f1 = {16842931, 2130969100, 2130969101, 2130969102, 2130969147, 2130969156, 2130969157};
    public static final int[] IDS_g1 = {2130968635, 2130968844, 2130968845, 2130968846, 2130968847, 2130968848, 2130968849, 2130968851, 2130968852};
    public static final int[] IDS_h1 = {2130968633, 2130968634, 2130968657, 2130968777, 2130968891, 2130969009, 2130969410, 2130969524};
    public static final int[] IDS_i1 = {2130968773, 2130968923, 2130968958, 2130969022, 2130969394, 2130969399};
    public static final int[] IDS_j1 = {2130968661, 2130968662};
    public static final int[] IDS_m1 = {16842766, 2130968652, 2130968653, 2130968672, 2130968923, 2130968938, 2130968965, 2130968966, 2130969022, 2130969032, 2130969243, 2130969342, 2130969366, 2130969385, 2130969388, 2130969394, 2130969591};
    public static final int[] IDS_n1 = {2130968661};
    public static final int[] IDS_p1 = {2130969078, 2130969167};
    public static final int[] IDS_s1 = {2130968996, 2130968997, 2130968998, 2130968999, 2130969000, 2130969001, 2130969002};
    public static final int[] IDS_t1 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968994, 2130969003, 2130969004, 2130969005, 2130969581};
    public static final int[] IDS_u1 = {16843017, 16843264, 2130969006};
    public static final int[] IDS_y1 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] IDS_z1 = {16843173, 16844052};
    public static final int[] IDS_A1 = {2130968624, 2130968689, 2130968821, 2130968841, 2130969295, 2130969367, 2130969368, 2130969369, 2130969601};
    public static final int[] IDS_B1 = {2130969297, 2130969299, 2130969300};
    public static final int[] IDS_C1 = {16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968843, 2130969008, 2130969265, 2130969267, 2130969574, 2130969576};
    /**
     * Its first 16 values match IDS_F1 exactly; after that, this array ends with 2130969603 to
     * 2130969606 and IDS_F1 ends with 2130969602 to 2130969605. Both arrays hold 20 values, so the
     * lengths match even though the contents differ.
     */
    public static final int[] IDS_D1 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968843, 2130969008, 2130969265, 2130969267, 2130969574, 2130969576, 2130969603, 2130969604, 2130969605, 2130969606};
    public static final int[] IDS_E1 = {2130968843, 2130968886, 2130969008, 2130969086, 2130969267, 2130969311, 2130969313, 2130969314, 2130969315, 2130969316, 2130969404, 2130969574};
    public static final int[] IDS_F1 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968843, 2130969008, 2130969265, 2130969267, 2130969574, 2130969576, 2130969602, 2130969603, 2130969604, 2130969605};
    public static final int[] IDS_G1 = {2130969008, 2130969267, 2130969268, 2130969269, 2130969286, 2130969288, 2130969289, 2130969578, 2130969579, 2130969580};
    public static final int[] IDS_H1 = {16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968658, 2130968659, 2130968660, 2130968722, 2130968804, 2130968805, 2130969105, 2130969106, 2130969107, 2130969108, 2130969109, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122, 2130969123, 2130969124, 2130969125, 2130969126, 2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135, 2130969137, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142, 2130969143, 2130969144, 2130969145, 2130969146, 2130969148, 2130969149, 2130969150, 2130969151, 2130969152, 2130969153, 2130969154, 2130969155, 2130969242, 2130969246, 2130969251, 2130969255};
    public static final int[] IDS_I1 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130968879, 2130968881, 2130969247, 2130969393};
    public static final int[] IDS_J1 = {16842931, 16842996, 16842997, 16843137};
    public static final int[] IDS_K1 = {16843436, 16843437};
    public static final int[] IDS_L1 = {2130968645, 2130968646, 2130968647, 2130968648};
    public static final int[] IDS_M1 = {2130969211, 2130969212, 2130969213, 2130969214, 2130969215};
    public static final int[] IDS_N1 = {16843296};
    public static final int[] IDS_P1 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968652, 2130968653, 2130968829, 2130968923, 2130969033, 2130969036, 2130969038, 2130969039, 2130969042, 2130969043, 2130969366, 2130969385, 2130969388, 2130969434, 2130969435};
    public static final int[] IDS_j2 = {2130968725, 2130969383, 2130969403};
    public static final int[] IDS_n2 = {16843277, 2130968857, 2130968858, 2130968859, 2130968860, 2130969349, 2130969619, 2130969620, 2130969621};
    public static final int[] IDS_w2 = {16843191, 16843192, 16843193, 16843194, 2130969062, 2130969071, 2130969072, 2130969079, 2130969080, 2130969084};
    public static final int[] IDS_H2 = {16843237, 2130968717, 2130968727, 2130968729, 2130968730, 2130968731, 2130969366, 2130969385, 2130969388, 2130969428, 2130969434, 2130969435};
    /**
     * Holds the same two values as IDS_L2. Arrays.equals on the pair is true, while == and equals
     * are false, because arrays compare by identity. Its last value is also the only value of
     * IDS_z4.
     */
    public static final int[] IDS_I2 = {2130968702, 2130969592};
    public static final int[] IDS_L2 = {2130968702, 2130969592};
    public static final int[] IDS_O2 = {2130969385, 2130969388};
    /**
     * Differs from IDS_V2 only in its first value (16843958 here, 16842804 there). The shared
     * second and third values therefore sit at indices 1 and 2 in both arrays.
     */
    public static final int[] IDS_R2 = {16843958, 16844159, 2130969164};
    public static final int[] IDS_V2 = {16842804, 16844159, 2130969164};
    public static final int[] IDS_Z2 = {2130969274};
    public static final int[] IDS_b3 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] IDS_c3 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968589, 2130968609, 2130968611, 2130968623, 2130968808, 2130969042, 2130969043, 2130969285, 2130969391, 2130969562};
    public static final int[] IDS_d3 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969341, 2130969436};
    public static final int[] IDS_e3 = {2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261};
    public static final int[] IDS_f3 = {2130968627, 2130968886, 2130969264, 2130969266, 2130969311, 2130969574};
    public static final int[] IDS_g3 = {2130969287, 2130969290};
    public static final int[] IDS_h3 = {2130968631, 2130968842, 2130969097, 2130969262, 2130969265, 2130969395};
    public static final int[] IDS_i3 = {2130968861, 2130969098};
    public static final int[] IDS_j3 = {2130969485, 2130969486, 2130969487};
    public static final int[] IDS_k3 = {16842964, 16842973, 16843039, 2130968923, 2130969016, 2130969061, 2130969063, 2130969065, 2130969066, 2130969067, 2130969068, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969077, 2130969081, 2130969084, 2130969248, 2130969385, 2130969388};
    public static final int[] IDS_G3 = {2130968762, 2130969484};
    public static final int[] IDS_H3 = {2130968883, 2130968884, 2130968885, 2130969163, 2130969237, 2130969245, 2130969270, 2130969278, 2130969291, 2130969563, 2130969564, 2130969565};
    public static final int[] IDS_I3 = {16843126, 16843465, 2130969294};
    public static final int[] IDS_J3 = {2130969425};
    public static final int[] IDS_K3 = {16843065, 2130968756, 2130968757, 2130969012, 2130969049, 2130969050, 2130969051, 2130969052, 2130969053, 2130969057, 2130969172, 2130969252, 2130969392, 2130969567};
    public static final int[] IDS_L3 = {16842972, 16843551, 2130969136, 2130969265, 2130969599};
    public static final int[] IDS_M3 = {2130969234};
    public static final int[] IDS_O3 = {2130969253, 2130969596};
    public static final int[] IDS_P3 = {2130969296, 2130969302};
    public static final int[] IDS_Q3 = {16842948, 16842987, 16842993, 2130968967, 2130968968, 2130968969, 2130968970, 2130968971, 2130969099, 2130969365, 2130969409, 2130969416};
    public static final int[] IDS_R3 = {2130969056};
    public static final int[] IDS_T3 = {2130968668};
    public static final int[] IDS_V3 = {16842970, 16843039, 16843296, 16843364, 2130968763, 2130968800, 2130968862, 2130969011, 2130969044, 2130969096, 2130969346, 2130969347, 2130969374, 2130969375, 2130969437, 2130969445, 2130969600};
    public static final int[] IDS_W3 = {2130968824, 2130968825, 2130968826, 2130968827, 2130968828, 2130968830, 2130968831, 2130968832, 2130968833, 2130968834};
    /**
     * Its first two values form all of IDS_O2, and all four are the last four values of IDS_P1.
     * 2130969385 and 2130969388 also appear in IDS_E, IDS_T, IDS_m1, IDS_H2, IDS_k3 and IDS_r5.
     */
    public static final int[] IDS_h4 = {2130969385, 2130969388, 2130969434, 2130969435};
    public static final int[] IDS_i4 = {16842766, 16842788, 16843078, 16843486, 16843487, 2130969013, 2130969014, 2130969088, 2130969089, 2130969525, 2130969526, 2130969527, 2130969528, 2130969529, 2130969533, 2130969534, 2130969535, 2130969539, 2130969567, 2130969568, 2130969569, 2130969570};
    public static final int[] IDS_j4 = {2130969406, 2130969407, 2130969408};
    public static final int[] IDS_k4 = {16843039, 2130968610, 2130968629, 2130968649, 2130968652, 2130968653, 2130968923, 2130969238};
    public static final int[] IDS_t4 = {16842930, 16843126, 16843131, 16843362, 2130969326};
    public static final int[] IDS_u4 = {16842960, 2130968806};
    /**
     * IDS_h == IDS_v4 is false while Arrays.equals(IDS_h, IDS_v4) is true, so a lookup keyed by
     * array identity treats them as two different keys.
     */
    public static final int[] IDS_v4 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] IDS_w4 = {16843161};
    public static final int[] IDS_x4 = {2130968863};
    public static final int[] IDS_y4 = {16843044, 16843045, 16843074, 2130969397, 2130969414, 2130969450, 2130969451, 2130969455, 2130969530, 2130969531, 2130969532, 2130969566, 2130969571, 2130969572};
    public static final int[] IDS_z4 = {2130969592};
    public static final int[] IDS_A4 = {16842754, 16842994, 16843087};
    /**
     * Holds 25 values, so valid indices run from 0 to 24. Every value lies between 2130969458 and
     * 2130969483, and all are ten-digit.
     */
    public static final int[] IDS_B4 = {2130969458, 2130969459, 2130969460, 2130969461, 2130969462, 2130969463, 2130969464, 2130969465, 2130969466, 2130969467, 2130969468, 2130969469, 2130969470, 2130969471, 2130969472, 2130969473, 2130969474, 2130969475, 2130969476, 2130969477, 2130969478, 2130969479, 2130969481, 2130969482, 2130969483};
    public static final int[] IDS_b5 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130968995, 2130969004, 2130969489, 2130969518};
    public static final int[] IDS_p5 = {2130969516};
    /**
     * Begins with three eight-digit values, followed by ten-digit runs that rise by one, such as
     * 2130968678 to 2130968688. Keeping new values in ascending order here keeps binary searches
     * over the array valid.
     */
    public static final int[] IDS_r5 = {16842766, 16842906, 16843088, 2130968678, 2130968679, 2130968680, 2130968681, 2130968682, 2130968683, 2130968684, 2130968685, 2130968686, 2130968687, 2130968688, 2130968835, 2130968836, 2130968837, 2130968838, 2130968839, 2130968840, 2130968929, 2130968930, 2130968931, 2130968932, 2130968933, 2130968934, 2130968941, 2130968942, 2130968943, 2130968944, 2130968945, 2130968946, 2130968947, 2130968950, 2130969018, 2130969019, 2130969020, 2130969021, 2130969025, 2130969026, 2130969027, 2130969028, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969320, 2130969321, 2130969322, 2130969338, 2130969339, 2130969340, 2130969385, 2130969388, 2130969419, 2130969420, 2130969421, 2130969422, 2130969423, 2130969442, 2130969443, 2130969444};
    public static final int[] IDS_B6 = {16842804, 2130968936, 2130968937};
    /**
     * The run 2130968809 to 2130968814 sits at indices 5 to 10 here but at indices 3 to 8 in
     * IDS_a. Identical sub-runs across arrays therefore still sit at different offsets.
     */
    public static final int[] IDS_F6 = {16842927, 16843072, 2130968696, 2130968771, 2130968772, 2130968809, 2130968810, 2130968811, 2130968812, 2130968813, 2130968814, 2130969189, 2130969190, 2130969239, 2130969248, 2130969272, 2130969273, 2130969326, 2130969438, 2130969439, 2130969440, 2130969545, 2130969547, 2130969548, 2130969549, 2130969550, 2130969551, 2130969552, 2130969553, 2130969554};
    public static final int[] IDS_G6 = {16842804, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968652};
    /**
     * Equals the elements of IDS_C1 from index 1 to 11, so
     * Arrays.equals(Arrays.copyOfRange(IDS_C1, 1, 12), IDS_H6) is true. Both arrays remain
     * separate objects.
     */
    public static final int[] IDS_H6 = {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840};
    public static final int[] IDS_I6 = {16842960, 2130968642, 2130968802, 2130968803, 2130968918, 2130969098, 2130969263, 2130969311, 2130969417, 2130969573, 2130969575};
    public static final int[] IDS_J6 = {2130968806, 2130969361, 2130969362, 2130969363, 2130969364};
    public static final int[] IDS_K6 = {16842752, 16842970, 2130969298, 2130969301, 2130969522};
    public static final int[] IDS_L6 = {16842964, 2130968652, 2130968653};
    /**
     * Its only value is also at index 0 of IDS_a1, IDS_b1, IDS_d1, IDS_H1 and IDS_Q3, and at index
     * 1 of IDS_I1.
     */
    public static final int[] IDS_M6 = {16842948};
    /**
     * 16842960 also heads IDS_i, IDS_u4 and IDS_I6 and sits at index 1 of IDS_a1 and IDS_b3.
     * 16842994 is also at index 0 of IDS_g.
     */
    public static final int[] IDS_N6 = {16842960, 16842994, 16842995};
}
