set -e
npm i --no-package-lock
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
cd target
C=../node_modules/@capacitor/android/capacitor/src/main
S= P=com.getcapacitor.android CP=
for a in lib/*.aar; do
  d=${a%.aar}; unzip -qo $a -d $d; CP=$CP:$d/classes.jar
  [ -d $d/res ] || continue
  S="$S -S $d/res" P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
sed -i 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' $(find lib -path '*/values*/*.xml')
A=lib/android-all-14-robolectric-10818077.jar
CP=$CP:$(echo lib/*.jar | tr ' ' :)
rm -rf gen cls; mkdir -p gen cls/com/android/tools
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res -S $C/res $S -A ../src/main/assets -A $C/assets -I $A --extra-packages $P -J gen -F res.apk
rm gen/com/miderio/app/R.java
javac -d cls -cp $CP $(find ../src gen $C/java -name '*.java')
printf 'android_merged_manifest=../src/main/AndroidManifest.xml\nandroid_resource_apk=res.apk\n' > cls/com/android/tools/test_config.properties
java -cp cls$CP org.junit.runner.JUnitCore com.miderio.app.MainActivityTest
