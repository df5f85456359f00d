#!/usr/bin/env bash
# Prepares the build (run by Maven in generate-sources): copies the joined sources named in
# build/joined.txt to target/joined-src, puts the AARs' classes on the class path (target/classes),
# and links the resources with aapt into R classes and target/resources.ap_, which Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
root=$PWD
target=$root/target
src=src/main/java
joined=$target/joined-src
rdir=$target/generated-sources/r
framework=/usr/share/android-framework-res/framework-res.apk
app_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)

rm -rf "$joined" "$rdir"
mkdir -p "$joined" "$rdir" "$target/classes" "$target/aars" "$target/generated-test-resources"

# The joined sources.
extra_r=()
excludes=()
while read -r line; do
  line=${line%%#*}
  line=$(echo "$line" | xargs)
  [ -z "$line" ] && continue
  case "$line" in
    R\ *) extra_r+=("${line#R }") ;;
    -*) excludes+=("${line#-}") ;;
    *) (cd "$src" && for path in $line; do
          if [ -d "$path" ]; then find "$path" -type f \( -name '*.java' -o -name '*.kt' \); else echo "$path"; fi
        done) ;;
  esac
done < build/joined.txt > "$target/joined.list"
for ex in "${excludes[@]+"${excludes[@]}"}"; do
  grep -v "^${ex%/}\(/\|$\)" "$target/joined.list" > "$target/joined.tmp" || true
  mv "$target/joined.tmp" "$target/joined.list"
done
tar -C "$src" -cf - -T "$target/joined.list" | tar -C "$joined" -xf -

# The AARs' classes and jars.
aar_res=()
aar_packages=()
for file in "$target"/aar-files/*.aar; do
  aar=$target/aars/$(basename "$file" .aar)
  if [ ! -d "$aar" ]; then
    unzip -qo "$file" -d "$aar"
    # aapt 1 reads neither the <id> shorthand nor a format on a framework attribute, nor a layout's
    # reference to an id that a view further down declares.
    [ -d "$aar/res" ] && find "$aar/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's/<id name=/<item type="id" name=/g' \
      -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
    [ -d "$aar/res" ] && find "$aar/res" -path '*/layout*' -name '*.xml' -exec sed -i -E 's/"@id\//"@+id\//g' {} +
  fi
done
for aar in "$target"/aars/*/; do
  [ -f "$target/aar-files/$(basename "$aar").aar" ] || { rm -rf "$aar"; continue; }
  [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d "$target/classes" 
  for jar in "$aar"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes" 
  done
  [ -d "$aar/res" ] && aar_res+=(-S "$aar/res")
  aar_packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
done

# The jars built against the support library, their names turned to androidx ones (Jetifier).
for jar in "$target"/jetify-jars/*.jar; do
  [ -e "$jar" ] || continue
  rm -rf "$target/jetify" && mkdir -p "$target/jetify" && unzip -qo "$jar" -d "$target/jetify"
  python3 build/jetify.py "$target/jetify" && cp -r "$target/jetify/." "$target/classes/"
done

# OpenCV's native library for this machine, under the name that the code loads.
if [ ! -e "$target/native/libopencv_java4.so" ]; then
  mkdir -p "$target/native"
  case "$(uname -m)" in
    aarch64|arm64) arch=ARMv8 ;;
    armv7*) arch=ARMv7 ;;
    *) arch=x86_64 ;;
  esac
  unzip -qo "$target/native-jars/opencv.jar" "nu/pattern/opencv/linux/$arch/libopencv_java490.so" -d "$target/native"
  mv "$target/native/nu/pattern/opencv/linux/$arch/libopencv_java490.so" "$target/native/libopencv_java4.so"
  rm -rf "$target/native/nu"
fi

# The classes of the AARs that only the tests use (surefire adds them to the tests' class path).
mkdir -p "$target/test-aar-classes" "$target/aar-test"
for file in "$target"/aar-files-test/*.aar; do
  [ -e "$file" ] && [ ! -e "$target/aar-files/$(basename "$file")" ] || continue
  unzip -qo "$file" classes.jar -d "$target/aar-test/$(basename "$file" .aar)"
  unzip -qo "$target/aar-test/$(basename "$file" .aar)/classes.jar" -d "$target/test-aar-classes"
done

# R for the app, for each R package that the joined files import or name, and for each AAR; the
# R classes that the sources hold stay theirs.
own_r=$(cd "$joined" && grep -rlE '^(public )?(final )?(class|object) R\b' --include='R.java' --include='R.kt' . \
          | xargs -r -n1 dirname | sed 's|^\./||; s|/|.|g' | sort -u || true)
imported_r=$(grep -rhoE '^import +[a-zA-Z0-9_.]+\.R(\.[a-z]+)?( |;|$)' "$joined" \
          | sed -E 's/^import +//; s/[ ;]+$//; s/\.R(\.[a-z]+)?$//' | sort -u || true)
packages=$(printf '%s\n' $imported_r "${extra_r[@]+"${extra_r[@]}"}" "${aar_packages[@]+"${aar_packages[@]}"}" \
          | grep -v -e "^$app_package$" -e '^$' | sort -u | comm -23 - <(printf '%s\n' $own_r | sort -u) | paste -sd: -)

# The assets, with the addresses on the stand-in's port (-Dstub.port, for runs side by side).
rm -rf "$target/assets"
cp -r src/main/assets "$target/assets"
sed -i "s|//localhost:18765/|//localhost:${STUB_PORT:-18765}/|" "$target/assets/ipfile.xml" "$target/assets/appId.xml"

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${aar_res[@]+"${aar_res[@]}"}" -A "$target/assets" \
  -I "$framework" -J "$rdir" ${packages:+--extra-packages "$packages"} -F "$target/resources.ap_"

# Robolectric's binary resources: the manifest, the assets and the linked table.
mkdir -p "$target/generated-test-resources/com/android/tools"
cat > "$target/generated-test-resources/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$target/assets
android_resource_apk=$target/resources.ap_
android_custom_package=$app_package
PROPS
