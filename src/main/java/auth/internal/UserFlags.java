package auth.internal;

public final class UserFlags extends v7.o_2 {
    public boolean isNewUser;
    public boolean isAnonymous;

    /**
     * Both flags start false until a caller sets them.
     */
    public UserFlags() {
        this.isNewUser = false;
        this.isAnonymous = false;
    }
}
