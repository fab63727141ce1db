#!/usr/bin/env bash
# Maven's generate-sources step for the Android parts that Maven does not handle: it unpacks the
# AARs that maven-dependency-plugin copied (their classes into target/classes, or target/test-classes
# for those that only tests use), links the app's and the AARs' resources with Debian's aapt into R
# classes and a resource package, and tells Robolectric where that package and the manifest are.
set -e
cd "$(dirname "$0")/.."
root=$PWD
rm -rf target/aar-unpacked target/generated-sources/r
mkdir -p target/aar-unpacked target/classes target/generated-sources/r target/test-classes/com/android/tools

res_args=()
packages=()
for aar in target/aar/*.aar; do
    dir=target/aar-unpacked/$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
        unzip -q -o "$dir/classes.jar" -d target/classes
    fi
    if [ -d "$dir/res" ]; then
        # Debian's aapt rejects <id name="..."/> in values XML.
        find "$dir/res" -path '*/values*' -name '*.xml' \
            -exec sed -i 's/<id name=\("[^"]*"\) *\/>/<item type="id" name=\1\/>/g' {} +
        res_args+=(-S "$dir/res")
    fi
    packages+=("$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done

for aar in target/aar-test/*.aar; do
    if [ ! -f "target/aar/$(basename "$aar")" ]; then
        unzip -q -o -d target/aar-unpacked "$aar" classes.jar
        unzip -q -o target/aar-unpacked/classes.jar -d target/test-classes
        rm target/aar-unpacked/classes.jar
    fi
done

aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J target/generated-sources/r -F target/resources.ap_

cat > target/test-classes/com/android/tools/test_config.properties <<PROPERTIES
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$root/target/resources.ap_
android_custom_package=com.Telsalor.colorful
PROPERTIES
