#!/usr/bin/env bash
# Android build steps that Maven has no plugin for, run by pom.xml in generate-sources:
# unpack each AAR that Maven copied to target/aars (classes onto the class path, res/ for aapt),
# let Debian's aapt make R.java and target/resources.ap_ from src/main/res and each AAR's res,
# copy the sources that compile (all but androidx/cardview/R.java, which aapt makes anew), and
# tell Robolectric where the manifest and resources are.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
target=${1:-$base/target}
framework=/usr/share/android-framework-res/framework-res.apk

mkdir -p "$target/aar" "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"
res_args=()
packages=()
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aar/$name"
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qq -o "$jar" -d "$target/classes" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' 'module-info.class' 2>/dev/null || true
    done
    # Newer AARs write ids as <id name="x"/>, which this aapt does not know: give it the older form.
    [ -d "$dir/res" ] && find "$dir/res" -path '*values*' -name '*.xml' -exec sed -i 's|<id name="\([^"]*\)"[^>]*/>|<item type="id" name="\1"/>|g' {} +
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done

assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -J "$target/generated-sources/r" -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res_args[@]}" "${assets[@]}" \
  --extra-packages "$extra" -I "$framework" -F "$target/resources.ap_"

# Kotlin's classes from the last build were copied into target/classes; Kotlin must not read them back.
if [ -d "$target/kotlin-classes" ]; then
  (cd "$target/kotlin-classes" && find . -type f -print0) | (cd "$target/classes" && xargs -0 rm -f)
  rm -rf "$target/kotlin-classes"
fi

rm -rf "$target/java-src" && mkdir -p "$target/java-src"
# build/excluded-sources.txt names the first-commit files that stay out of the compile (README says why).
(cd "$base/src/main/java" && find . -type f \( -name '*.java' -o -name '*.kt' \) -print | sed 's|^\./||' \
  | grep -vxF -f <(grep -v '^#' "$base/build/excluded-sources.txt") | xargs cp --parents -t "$target/java-src")

# Maven copies the AARs anew each build; an old version left here would be unpacked again.
rm -rf "$target/aars"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.ralrelix.translator
PROPS
