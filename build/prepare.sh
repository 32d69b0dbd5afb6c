#!/usr/bin/env bash
# Lays what Maven can't for an Android build: unpacks the AARs (their classes into target/classes,
# their res/ into aapt), copies the sources less those named in build/left-out.txt into
# target/src-in, and has Debian's aapt make R (for the app and every AAR's package) and the
# resource apk that Robolectric loads (target/test-config/com/android/tools/test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aars $T/classes $T/test-config/com/android/tools
SRC_IN=$(realpath -m "${SRC_IN:-$T/src-in}")
rm -rf "$SRC_IN" && mkdir -p "$SRC_IN"

# AARs: classes.jar and libs/*.jar into target/classes, once per AAR file
for aar in $T/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aars/$name
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d $T/classes
    done
    touch "$dir/.done"
  fi
done

# sources: src/main/java and stubs/, less the left-out list (paths relative to either)
for dir in src/main/java stubs; do
  [ -d $dir ] || continue
  (cd $dir && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | sort) \
    | { grep -vxF -f <(grep -v '^#' "${LEFT_OUT:-build/left-out.txt}" | sed 's/ *#.*//; /^$/d'; echo '#none#') || true; } \
    | (cd $dir && xargs -r cp --parents -t "$SRC_IN")
done

# resources: the app's, then each AAR's; R for the app and for each AAR's package
[ -s $T/framework-attrs.txt ] || aapt dump resources $FRAMEWORK | sed -n 's#.*spec resource 0x0101[0-9a-f]* android:attr/\([A-Za-z]*\).*#\1#p' \
  | sort -u > $T/framework-attrs.txt
res_args=(-S src/main/res)
packages=()
for dir in $T/aars/*/; do
  if [ -d "$dir/res" ]; then
    if [ ! -f "$dir/.fixed" ]; then
      python3 build/fixres.py "$dir/res" "$dir/res-fixed" $T/framework-attrs.txt && touch "$dir/.fixed"
    fi
    res_args+=(-S "$dir/res-fixed")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res_args[@]}" "${assets[@]}" -I $FRAMEWORK \
  -J "$SRC_IN" --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$SRC_IN/../resources.ap_"

# framework attributes newer than API 29 that library code reads through R.styleable
python3 build/frameworkattrs.py "$SRC_IN" $T/aars $T/framework-attrs.txt \
  "$(find ~/.m2/repository/org/robolectric/android-all -name 'android-all-15-robolectric-14663667-2.jar' | head -1)"

cat > $T/test-config/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video
PROPS
