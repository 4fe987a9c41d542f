#!/bin/bash
# Run by exec-maven-plugin in generate-sources (see pom.xml).
#   $1 = ${project.basedir}   $2 = ${project.build.directory}   $3 = app package
# Inputs : $2/aar/*.aar      (compile-scope AARs, copied by maven-dependency-plugin)
#          $2/test-aar/*.aar (test-scope AARs: androidx.test:monitor, espresso-idling-resource)
# Outputs: classes.jar contents -> $2/classes (compile + test class path) / $2/test-classes
#          R.java for the app and every AAR package -> $2/generated-sources/r
#          resource apk -> $2/resources.ap_ ; Robolectric config -> $2/test-classes/com/android/tools/test_config.properties
set -euo pipefail
base=$1 out=$2 pkg=$3
gen=$out/generated-sources/r
cfg=$out/test-classes/com/android/tools
mkdir -p "$gen" "$out/classes" "$out/test-classes" "$cfg"

# up to date? (nothing newer than the resource apk) -> leave R.java alone so javac can skip
if [ -f "$out/resources.ap_" ] && [ -f "$cfg/test_config.properties" ] && [ -z "$(find "$0" \
     "$base/src/main/AndroidManifest.xml" "$base/src/main/res" "$base/stubs/android-res" "$base/src/main/assets" "$out/aar" "$out/test-aar" \
     -newer "$out/resources.ap_" 2>/dev/null | head -n1)" ]; then
  exit 0
fi

# unzip each AAR into its own folder: target/aars/<groupId>.<artifactId>-<version>/
unzip_aars() { # <dir of .aar files> <dest dir>
  [ -d "$1" ] || return 0
  for a in "$1"/*.aar; do
    [ -e "$a" ] || continue
    d=$2/$(basename "$a" .aar)
    if [ ! -d "$d" ] || [ "$a" -nt "$d" ]; then rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"; fi
  done
}
unzip_aars "$out/aar" "$out/aars"
unzip_aars "$out/test-aar" "$out/test-aars"

# classes.jar (and libs/*.jar) of every AAR onto a class path directory
unpack_jars() { # <aar root dir> <dest dir>
  [ -d "$1" ] || return 0
  find "$1" \( -name classes.jar -o -path '*/libs/*.jar' \) -print0 | sort -z |
    while IFS= read -r -d '' j; do
      unzip -qo "$j" -x 'META-INF/*' -d "$2" 2> >(grep -v 'excluded filename not matched' >&2)
    done
}
unpack_jars "$out/aars" "$out/classes"
unpack_jars "$out/test-aars" "$out/test-classes"

# one -S per AAR res/ (app res first: the first match wins), one extra package per AAR manifest
res_args=(-S "$base/src/main/res")
[ -d "$base/stubs/android-res" ] && res_args+=(-S "$base/stubs/android-res")  # library stand-ins' resources
pkgs=()
for d in "$out"/aars/*/; do
  d=${d%/}
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
  [ -n "$p" ] && pkgs+=("$p")
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)

cmd=(aapt package -f -m --auto-add-overlay
  -M "$base/src/main/AndroidManifest.xml"
  "${res_args[@]}"
  -A "$base/src/main/assets"
  -I /usr/share/android-framework-res/framework-res.apk
  -J "$gen"
  -F "$out/resources.ap_"
  --custom-package "$pkg"
  --extra-packages "$extra")
printf '%q ' "${cmd[@]}" > "$out/aapt.cmd"; echo >> "$out/aapt.cmd"   # for the record
"${cmd[@]}"

# Robolectric "binary resources" configuration (what the Android Gradle plugin would write)
cat > "$cfg/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=$pkg
EOF
