#!/usr/bin/env bash
# Android resource step of the Maven build (no Android SDK, no Gradle):
#   tools/android-res.sh <project.basedir> <project.build.directory>
# 1. unzips each AAR that maven-dependency-plugin copied to target/aars/{main,test} and
#    extracts its classes into target/classes (test AARs: target/test-classes);
# 2. runs Debian's aapt once over src/main/res, every AAR's res/ and stubs/databinding,
#    writing R.java for the app and each library package (same ids) and the resource apk;
# 3. writes the test_config.properties that points Robolectric at the apk.
set -euo pipefail

BASE=${1:?usage: android-res.sh <basedir> <builddir>}
TARGET=${2:?usage: android-res.sh <basedir> <builddir>}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
GEN_SRC=$TARGET/generated-sources/r
GEN_TEST_RES=$TARGET/generated-test-resources/robolectric
APK=$TARGET/robolectric/resources.ap_

if ! command -v aapt >/dev/null 2>&1 || [ ! -f "$FRAMEWORK" ]; then
  echo "android-res.sh: needs Debian's aapt and $FRAMEWORK:" >&2
  echo "  apt-get update && apt-get install -y aapt android-framework-res" >&2
  exit 1
fi

extract() { mkdir -p "$2"; (cd "$2" && jar xf "$1"); }
manifest_package() { sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$1" | head -n 1; }

APP_PKG=$(manifest_package "$MANIFEST")
mkdir -p "$TARGET/classes" "$TARGET/test-classes" "$(dirname "$APK")" "$GEN_TEST_RES/com/android/tools"

res_args=(-S "$BASE/src/main/res")
extra_pkgs=()
add_lib() { # <unpacked aar dir> <class output dir>
  local dir=$1 out=$2 pkg jar
  pkg=$(manifest_package "$dir/AndroidManifest.xml")
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then extract "$jar" "$out"; fi
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
  case " ${extra_pkgs[*]:-} " in *" $pkg "*) ;; *) extra_pkgs+=("$pkg") ;; esac
}
explode() { # <aar> -> prints its unpacked dir
  local dir=$TARGET/aars/exploded/$(basename "$1" .aar)
  if [ ! -d "$dir" ] || [ "$1" -nt "$dir" ]; then
    rm -rf "$dir" && extract "$1" "$dir"
    # aapt2 writes <id name="x"/>; Debian's aapt (v1) wants <item type="id" name="x"/>
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*' -name '*.xml' -exec \
        sed -i 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    fi
  fi
  echo "$dir"
}
shopt -s nullglob
for a in "$TARGET"/aars/main/*.aar; do add_lib "$(explode "$a")" "$TARGET/classes"; done
for a in "$TARGET"/aars/test/*.aar; do add_lib "$(explode "$a")" "$TARGET/test-classes"; done
shopt -u nullglob
for d in "$BASE"/stubs/*/AndroidManifest.xml; do add_lib "$(dirname "$d")" "$TARGET/classes"; done
rm -f "$TARGET/classes/META-INF/MANIFEST.MF" "$TARGET/test-classes/META-INF/MANIFEST.MF"

rm -rf "$GEN_SRC" && mkdir -p "$GEN_SRC"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" "${res_args[@]}" -A "$BASE/src/main/assets" -I "$FRAMEWORK" \
  -J "$GEN_SRC" -F "$APK" --extra-packages "$(IFS=:; echo "${extra_pkgs[*]}")"

cat > "$GEN_TEST_RES/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_custom_package=$APP_PKG
PROPS
echo "android-res.sh: R for $APP_PKG + ${#extra_pkgs[@]} library packages -> $APK"
