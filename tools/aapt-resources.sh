#!/usr/bin/env bash
# Compiles the app's Android resources (plus the res/ of every AAR dependency)
# with Debian's aapt (v1), and unpacks the AARs' classes for javac/Robolectric.
# Run by exec-maven-plugin in generate-sources; see pom.xml.
#
# usage: aapt-resources.sh <basedir> <build-dir> <package> [extra R packages, colon-separated]
# env:   AAPT (default aapt), FRAMEWORK_RES (default Debian's framework-res.apk)
set -euo pipefail

BASEDIR=$(cd "$1" && pwd)
TARGET=$2
APP_PACKAGE=$3
STUB_PACKAGES=${4:-}
mkdir -p "$TARGET"
TARGET=$(cd "$TARGET" && pwd)
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

AAR_FILES=$TARGET/aar                    # compile/runtime AARs (maven-dependency-plugin:copy-dependencies)
TEST_AAR_FILES=$TARGET/aar-test          # test-only AARs: classes only
EXPLODED=$TARGET/aar-exploded
CLASSES=$TARGET/classes                  # javac's output dir: on the compile and test classpath
TEST_CLASSES=$TARGET/test-classes
GEN_SRC=$TARGET/generated-sources/aapt   # R.java files (added by build-helper)
GEN_TEST_RES=$TARGET/generated-test-resources/robolectric
APK=$TARGET/aapt/resources.ap_

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "missing $FRAMEWORK_RES: apt-get install android-framework-res" >&2; exit 1; }

rm -rf "$EXPLODED" "$GEN_SRC" "$GEN_TEST_RES" "$TARGET/aapt"
mkdir -p "$EXPLODED" "$CLASSES" "$TEST_CLASSES" "$GEN_SRC" "$GEN_TEST_RES/com/android/tools" "$TARGET/aapt"

patch_lstar=0
res_args=(-S "$BASEDIR/src/main/res")   # the app's own res/ first: first -S wins
packages=()
if [ -n "$STUB_PACKAGES" ]; then IFS=: read -r -a packages <<< "$STUB_PACKAGES"; fi
shopt -s nullglob
for aar in "$AAR_FILES"/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$EXPLODED/$name
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  # AAR classes (and any bundled jars) go where javac and surefire already look.
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qq -o "$jar" -d "$CLASSES"; fi
  done
  if [ -d "$dir/res" ]; then
    # aapt2 writes <id name="x"/>; aapt (v1) only knows <item type="id" name="x"/>.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec \
      sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    # androidx.core >= 1.7 declares android:lStar (API 31) in <declare-styleable ColorStateListItem>;
    # Debian's framework-res.apk is API 29, so aapt rejects it. Drop it here and alias the
    # R field to the library's own app:lStar after aapt has run (see below).
    if grep -rqs '<attr name="android:lStar"' "$dir/res"; then
      find "$dir/res" -path '*/values*' -name '*.xml' -exec \
        sed -i -E '/<attr name="android:lStar"[[:space:]]*\/>/d' {} +
      patch_lstar=1
    fi
    res_args+=(-S "$dir/res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)
  if [ -n "$pkg" ]; then packages+=("$pkg"); fi
done

for aar in "$TEST_AAR_FILES"/*.aar; do
  dir=$EXPLODED/test-$(basename "$aar" .aar)
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qq -o "$jar" -d "$TEST_CLASSES"; fi
  done
done

rm -f "$CLASSES/META-INF/MANIFEST.MF" "$TEST_CLASSES/META-INF/MANIFEST.MF"

asset_args=()
[ -d "$BASEDIR/src/main/assets" ] && asset_args=(-A "$BASEDIR/src/main/assets")
extra_args=()
if [ ${#packages[@]} -gt 0 ]; then
  # one R class per library package, all with the app's ids (what AGP does for non-namespaced libs)
  extra_args=(--extra-packages "$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)")
fi

set -x
"$AAPT" package -f -m --auto-add-overlay \
  -M "$BASEDIR/src/main/AndroidManifest.xml" \
  "${res_args[@]}" "${asset_args[@]}" \
  -I "$FRAMEWORK_RES" \
  -J "$GEN_SRC" \
  -F "$APK" \
  "${extra_args[@]}"
set +x

if [ "$patch_lstar" = 1 ]; then
  # Library code reads R.styleable.ColorStateListItem_android_lStar: point it at app:lStar.
  for r in $(grep -rl 'ColorStateListItem_lStar = ' "$GEN_SRC" || true); do
    sed -i -E 's#^([[:space:]]*)public static (final )?int ColorStateListItem_lStar = ([0-9]+);#&\n\1public static \2int ColorStateListItem_android_lStar = \3;#' "$r"
  done
fi

cat > "$GEN_TEST_RES/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASEDIR/src/main/AndroidManifest.xml
android_resource_apk=$APK
android_custom_package=$APP_PACKAGE
PROPS
