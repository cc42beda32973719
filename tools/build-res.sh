#!/usr/bin/env bash
# Called by Maven (generate-sources / generate-test-sources): puts the AARs' classes on the
# class path, compiles the libraries' and the app's resources with Debian's aapt2 and links
# them so that every resource keeps the id of the committed R.java files.
#   tools/build-res.sh main  -> target/classes, target/aapt2/resources.ap_, generated R sources
#   tools/build-res.sh test  -> target/test-classes, Robolectric's test_config.properties
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
APP=com.lanlevio.movie.video.all.inone.videodownloader
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

unpack() { # $1 folder of .aar files, $2 classes folder
  mkdir -p "$2" $T/aar
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    d=$T/aar/$(basename "$aar" .aar)
    rm -rf "$d"; unzip -q -o "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -e "$jar" ] && unzip -q -o "$jar" -d "$2" -x 'META-INF/*'
    done
  done
  true
}

if [ "$1" = test ]; then
  unpack $T/aars/test $T/test-classes
  mkdir -p $T/test-classes/com/android/tools
  cat > $T/test-classes/com/android/tools/test_config.properties <<EOT
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/aapt2/resources.ap_
android_custom_package=$APP
EOT
  exit 0
fi

unpack $T/aars/main $T/classes
A=$T/aapt2; rm -rf $A; mkdir -p $A/lib $A/gen
links=(); extra=()
for d in $T/aar/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  case "$d" in *monitor*|*espresso*) continue;; esac
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    n=$(basename "$d")
    aapt2 compile --dir "$d/res" -o $A/lib/$n.zip
    links+=(-R $A/lib/$n.zip)
    extra+=(--extra-packages "$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done

# Stable ids from the committed R.java files (style names that begin with Theme_ hold dots).
for r in $(grep -rl --include=R.java '^public final class R' src/main/java); do
  awk -v app=$APP '
    /static final class [a-z]+ \{/ { type=$5 }
    /public static int [A-Za-z0-9_]+ = / && type!="styleable" {
      name=$4; id=$6; sub(/;/,"",id)
      if (type=="style" && name ~ /^Theme_/) gsub(/_/,".",name)
      if (id !~ /^0x/) id=sprintf("0x%08x", id)
      print app ":" type "/" name " = " id }' "$r"
done | sort -u > $A/stable-ids.txt

res=()
if [ -d src/main/res ] && [ -n "$(ls -A src/main/res)" ]; then
  aapt2 compile --dir src/main/res -o $A/app-res.zip
  res=(-R $A/app-res.zip)
fi
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt2 link -o $A/resources.ap_ --manifest src/main/AndroidManifest.xml -I $FRAMEWORK \
  --auto-add-overlay --non-final-ids --stable-ids $A/stable-ids.txt --java $A/gen \
  "${extra[@]}" \
  "${links[@]}" "${res[@]}" "${assets[@]}"
# The committed R.java stays the app's R.
rm -f $A/gen/${APP//.//}/R.java
