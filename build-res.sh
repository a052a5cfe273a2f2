# Unpacks the AARs (classes into target/classes, res/ compiled for aapt2) and links the app's
# resources with them into target/resources.ap_ and the R classes, then writes Robolectric's config.
set -e
T=target; rm -rf $T/aarx $T/generated-sources/r $T/flat; mkdir -p $T/aarx $T/generated-sources/r $T/flat $T/classes $T/test-classes/com/android/tools
R=(); P=()
for f in $T/aar/*.aar; do n=$(basename $f .aar); d=$T/aarx/$n; mkdir -p $d; unzip -q -o $f -d $d
  unzip -q -o $d/classes.jar -d $T/classes
  if [ -d $d/res ] && [ -n "$(ls -A $d/res)" ]; then
    aapt2 compile --dir $d/res -o $T/flat/$n.zip; R+=(-R $T/flat/$n.zip)
    P+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)); fi
done
aapt2 compile --dir src/main/res -o $T/flat/app.zip
aapt2 link --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml \
  "${R[@]}" -R $T/flat/app.zip --java $T/generated-sources/r --extra-packages $(IFS=:; echo "${P[*]}") -o $T/resources.ap_
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=proposito.angelical.numerologia\n' "$PWD/src/main/AndroidManifest.xml" "$PWD/$T/resources.ap_" > $T/test-classes/com/android/tools/test_config.properties
