#!/usr/bin/env bash
# Build step run by Maven (antrun, generate-sources): unzips the AARs that maven-dependency-plugin
# copied under target/aar*, makes R for the app and its libraries and the resource apk (assets
# included) with Debian's aapt, and writes the config Robolectric reads.
# Usage: aapt.sh <target directory>
set -euo pipefail
root=$(cd "$(dirname "$0")" && pwd)
target=$1
framework=/usr/share/android-framework-res/framework-res.apk

for aar in "$target"/aar/*/*.aar "$target"/aar-test/*/*.aar; do
    dir=$(dirname "$aar")
    [ -e "$dir/AndroidManifest.xml" ] || (cd "$dir" && jar xf "$(basename "$aar")")
done

res_args=()
packages=()
for dir in "$target"/aar/*/; do
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    # The first commit holds these two libraries' R classes; no other R is made for them.
    case "$package" in
        androidx.recyclerview|androidx.lifecycle.runtime) ;;
        *) packages+=("$package") ;;
    esac
    [ -d "$dir/res" ] || continue
    # Forms aapt v1 rejects in these libraries' resources.
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i \
        -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' \
        -e 's|\(<attr name="android:[^"]*"\) format="[^"]*"|\1|g' \
        -e 's|<attr format="[^"]*" \(name="android:\)|<attr \1|g' {} +
    find "$dir/res" -path '*/layout*/*.xml' -exec sed -i -e 's|"@id/|"@+id/|g' {} +
    res_args+=(-S "$dir/res")
done

mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay \
    -M "$root/src/main/AndroidManifest.xml" \
    -S "$root/src/main/res" "${res_args[@]}" \
    -A "$root/src/main/assets" \
    -I "$framework" \
    -J "$target/generated-sources/r" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -F "$target/resources.ap_"

mkdir -p "$target/test-config/com/android/tools"
cat > "$target/test-config/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.lordario.bhagwatgita
EOF
