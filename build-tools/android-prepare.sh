#!/usr/bin/env bash
# Runs in generate-sources, after maven-dependency-plugin:copy-dependencies has copied the AARs
# into target/aars/ (compile+runtime scope) and target/test-aars/ (androidx.test).
#   1. library classes.jar -> target/classes (main) / target/test-classes (androidx.test):
#      the output directories are on kotlinc's, javac's and surefire's classpath.
#   2. aapt (v1, Debian) links app + library res against API 29 framework-res:
#      target/generated-sources/r/**/R.java for the app and every library package whose R the AAR bytecode uses,
#      target/resources.apk for Robolectric's binary resource mode.
#   3. target/test-classes/com/android/tools/test_config.properties for Robolectric.
# usage: android-prepare.sh <target dir> <src/main dir> <app package>
set -euo pipefail
T=$1; SRC=$2; PKG=$3
FW=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f "$FW" ]; then
  echo "android-prepare: needs Debian's aapt: apt-get install -y aapt android-framework-res" >&2
  exit 1
fi

# ---- 0. unpack each AAR into target/aar/<name>/ ------------------------------------------
X=$T/aar; rm -rf "$X"; mkdir -p "$X/main" "$X/test"
for a in "$T"/aars/*.aar; do n=$(basename "$a" .aar); unzip -qo "$a" -d "$X/main/$n"; done
for a in "$T"/test-aars/*.aar; do [ -f "$a" ] || continue; n=$(basename "$a" .aar); unzip -qo "$a" -d "$X/test/$n"; done

# ---- 1. classes -------------------------------------------------------------------
unjar() { # keep META-INF/*.kotlin_module: kotlinc needs it to see top-level functions
  unzip -qo "$1" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' \
    'module-info.class' 'META-INF/versions/*' -d "$2" >/dev/null 2>&1
}
mkdir -p "$T/classes" "$T/test-classes"
for j in "$X"/main/*/classes.jar "$X"/main/*/libs/*.jar; do [ -f "$j" ] && unjar "$j" "$T/classes"; done
for j in "$X"/test/*/classes.jar "$X"/test/*/libs/*.jar; do [ -f "$j" ] && unjar "$j" "$T/test-classes"; done

# ---- 2. resources -----------------------------------------------------------------
W=$T/android-res; rm -rf "$W"; mkdir -p "$W"
RES=(); PKGS=()
for d in "$X"/main/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  n=$(basename "$d")
  cp -r "$d/res" "$W/$n"
  # AARs are written for aapt2; rewrite the two constructs aapt v1 rejects:
  #   <id name="x"/>                      -> <item type="id" name="x"/>
  #   <attr format=".." name="android:x"> -> <attr name="android:x">  (no re-declaring framework attrs)
  find "$W/$n" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
  RES+=(-S "$W/$n")
  PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
# aapt v1 rejects forward references (@id/x before @+id/x): declare every @+id up front
mkdir -p "$W/_ids/values"
{
  echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_.]+' "$SRC/res" "$W" --include='*.xml' | sed 's#@+id/##' | sort -u \
    | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'
} > "$W/_ids/values/ids.xml"

# R classes only for packages whose R some library bytecode actually references
# (AAR classes.jar ship without R; aapt v1 writes the full symbol set per package, ~2 MB of source each)
REFS=$(for j in "$X"/main/*/classes.jar; do unzip -p "$j" '*.class' 2>/dev/null | grep -aoE '[A-Za-z0-9_$/]+/R\$[a-z]+' || true; done \
       | sed 's#/R\$.*##; s#/#.#g' | sort -u)
NEEDED=()
for p in "${PKGS[@]}"; do grep -qxF "$p" <<<"$REFS" && NEEDED+=("$p"); done

GEN=$T/generated-sources/r
rm -rf "$GEN"; mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$SRC/AndroidManifest.xml" \
  -S "$SRC/res" "${RES[@]}" -S "$W/_ids" \
  -I "$FW" \
  --extra-packages "$(IFS=:; echo "${NEEDED[*]}")" \
  -J "$GEN" -F "$T/resources.apk" 2>&1 | { grep -v -e '^nothing matches overlay file' -e '^$' || true; }
[ -f "$T/resources.apk" ] || { echo "android-prepare: aapt failed" >&2; exit 1; }

# ---- 3. Robolectric build-system API ------------------------------------------------
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$SRC/AndroidManifest.xml
android_resource_apk=$T/resources.apk
android_custom_package=$PKG
EOF
echo "android-prepare: $(ls -d "$X"/main/*/ | wc -l)+$(ls "$T"/test-aars/*.aar 2>/dev/null | wc -l) AARs, ${#NEEDED[@]}/${#PKGS[@]} library R packages, $(du -h "$T/resources.apk" | cut -f1) resources.apk"
