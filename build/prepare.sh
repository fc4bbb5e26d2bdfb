#!/usr/bin/env bash
# Build step (generate-sources): Maven puts no AAR on a class path, so each AAR that
# dependency:list wrote to target/aars.txt is unpacked here: its classes.jar and libs/*.jar into
# target/classes (test AARs into target/test-classes), its res/ beside the app's for aapt.
# Then Debian's aapt makes R and the resource package that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
rm -rf "$T/aar" && mkdir -p "$T/aar"
resdirs=() packages=()
n=0
while IFS= read -r line; do
  [[ $line =~ ^[[:space:]]*([^:[:space:]]+):([^:]+):aar:([^:]+):([a-z]+):(/[^[:space:]]+\.aar) ]] || continue
  scope=${BASH_REMATCH[4]} aar=${BASH_REMATCH[5]}
  n=$((n + 1)); dir=$T/aar/$n
  dest=$T/classes; [[ $scope == test ]] && dest=$T/test-classes
  mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [[ -f $jar ]] && unzip -q -o "$jar" -d "$dest"
  done
  rm -f "$dest/module-info.class"
  if [[ $scope != test && -d $dir/res ]] && [[ -n $(ls -A "$dir/res") ]]; then
    # aapt v1 knows neither the <id name="x"/> shorthand nor resources newer than API 29.
    find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g' {} +
    find "$dir/res" -name '*.xml' -exec sed -i -e 's/ android:lStar="[^"]*"//g' -e '/<attr name="android:lStar"\/>/d' {} +
    rm -rf "$dir"/res/*-v3[1-9]* "$dir"/res/*-v3[1-9]
    resdirs+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done < "$T/aars.txt"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" --extra-packages "$extra" -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.jalleria.hyperlyricsenhanced
PROPS
