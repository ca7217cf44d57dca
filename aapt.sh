#!/usr/bin/env bash
# Unpacks the module's AARs (copied to target/aars), puts their classes into target/classes and
# runs aapt once over the app's manifest, res/ and the AARs' res, writing R into target/gen and
# the compiled resources into target/resources.ap_.
set -euo pipefail
rm -rf target/aar target/gen target/res
mkdir -p target/aar target/gen target/classes
# res/ serves both apps: its layouts name animefree's own views, which become this app's.
package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' AndroidManifest.xml | head -n 1)
cp -r ../res target/res
sed -i "s/anime\.animetv\.animefree\./$package./g" target/res/layout/*.xml
res=()
packages=()
for aar in target/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir=target/aar/$name
    unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
        unzip -qo "$dir/classes.jar" -d target/classes
    fi
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
        # androidx attributes clash with the support library's, so only their R is made.
        case "$name" in
            androidx.*) ;;
            *) if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi ;;
        esac
    fi
done
aapt package -f -m --auto-add-overlay -M AndroidManifest.xml -S target/res "${res[@]}" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J target/gen -F target/resources.ap_
