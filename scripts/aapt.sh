#!/usr/bin/env bash
# Unpacks the AARs that dependency:copy put in target/aar, then has Debian's aapt build R.java for
# the app and for every library package, and the resource apk that Robolectric loads.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
aar=$base/target/aar
gen=$base/target/generated-sources/r
framework=/usr/share/android-framework-res/framework-res.apk

res_args=()
packages=()
for file in "$aar"/*.aar; do
  dir=${file%.aar}
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    (cd "$dir" && jar xf "$file")
    # aapt 1 does not know the <id name="x"/> form that some AndroidX values use
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*' -name '*.xml' \
        -exec sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' {} +
    fi
  fi
  if [ -d "$dir/res" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

mkdir -p "$gen"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res_args[@]}" \
  -I "$framework" \
  --extra-packages "$extra" \
  -J "$gen" -F "$base/target/resources.ap_"
