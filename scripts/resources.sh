#!/bin/bash
# Android resource step of the build (run by Maven in generate-sources; $1 = target directory).
# maven-dependency-plugin copied the AARs into target/aar (main) and target/aar-test.
# 1. each AAR is unpacked into a folder of its name; its classes.jar (and libs/*.jar) goes into target/classes or target/test-classes;
# 2. aapt2-only syntax in the library res/ is rewritten for Debian's aapt v1;
# 3. aapt links the app's res/ with every library's res/ against the platform framework-res.apk,
#    writing R.java for the app and each library package, and the resources APK for Robolectric.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$target/classes" "$target/test-classes" "$target/generated-sources/r"

for pair in aar:classes aar-test:test-classes; do
  dir=$target/${pair%%:*}; out=$target/${pair##*:}
  [ -d "$dir" ] || continue
  for aar in "$dir"/*.aar; do
    lib=${aar%.aar}/
    rm -rf "$lib" && unzip -qo "$aar" -d "$lib"
    for jar in "$lib"classes.jar "$lib"libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
    done
  done
done

res_args=(-S "$base/src/main/res")
packages=()
for lib in "$target"/aar/*/; do
  [ -d "$lib/res" ] || continue
  # aapt v1 does not know these aapt2 forms
  find "$lib/res" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
  # a repeated <attr> inside one <declare-styleable>: keep the first
  for f in $(grep -l '<declare-styleable' -r "$lib/res"); do
    awk '/<declare-styleable/ { split("", seen); inside = 1 }
      inside && /<attr name="[^"]*" *\/>/ { match($0, /name="[^"]*"/); n = substr($0, RSTART, RLENGTH); if (n in seen) next; seen[n] = 1 }
      /<\/declare-styleable>/ { inside = 0 }
      { print }' "$f" > "$f.tmp" && mv "$f.tmp" "$f"
  done
  find "$lib/res" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  res_args+=(-S "$lib/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$lib/AndroidManifest.xml" | head -1)")
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" \
  --extra-packages "$extra" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
