#!/usr/bin/env bash
# Run by Maven (generate-sources) after the aars are copied to target/aar: unpacks each aar, puts
# its classes into target/classes and compiles src/main/res with the aars' resources into
# target/linemme.apk, which Robolectric reads. The R classes go to target/generated-sources/aapt,
# except the app's own: the project's R.java holds its ids, which values/public.xml pins.
set -e
cd "$(dirname "$0")/target"
mkdir -p classes generated-sources/aapt
res=() packages=()
for aar in aar/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir" && mkdir -p "$dir" && (cd "$dir" && jar xf "../$(basename "$aar")")
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && (cd classes && jar xf "../$jar")
    done
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    if [ -d "$dir/res" ]; then
        # aapt v1 does not read aapt2's <id name="x"/>
        find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g' {} +
        res+=(-S "$dir/res")
    fi
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S ../src/main/res "${res[@]}" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -F linemme.apk -J generated-sources/aapt
rm generated-sources/aapt/com/veltarel/linemme/R.java
