#!/bin/sh -e
npm ci
c=node_modules/@capacitor/android/capacitor/src/main
rm -rf target; mkdir -p target/gen target/lib/com/android/tools; cd target
printf '<project><modelVersion>4.0.0</modelVersion><groupId>a</groupId><artifactId>a</artifactId><version>1</version><dependencies>' >pom.xml
printf '<dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version><type>%s</type></dependency>' \
 androidx.appcompat appcompat 1.4.2 aar androidx.coordinatorlayout coordinatorlayout 1.2.0 aar androidx.webkit webkit 1.4.0 aar \
 org.apache.cordova framework 10.1.1 aar org.robolectric robolectric 4.18.1 jar junit junit 4.13.2 jar \
 org.robolectric android-all 14-robolectric-10818077 jar >>pom.xml
echo '</dependencies></project>' >>pom.xml
mvn -q dependency:copy-dependencies -DoutputDirectory=lib
for f in lib/*.aar; do unzip -qo $f -d ${f%.aar}; cp ${f%.aar}/classes.jar ${f%.aar}.jar; done
sed -i 's/<id /<item type="id" /' lib/*/res/values/values.xml
aapt package -fm --auto-add-overlay -S ../src/main/res -S ../$c/res $(printf -- '-S %s ' lib/*/res) -I lib/android-all* \
 -A ../src/main/assets -A ../$c/assets -M ../src/main/AndroidManifest.xml -F app.apk -J gen --custom-package com.getcapacitor.android \
 --extra-packages $(sed -n 's/.*package="\([^"]*\)".*/\1/p' lib/*/AndroidManifest.xml | paste -sd:)
echo android_resource_apk=$PWD/app.apk >lib/com/android/tools/test_config.properties
javac -d lib -cp 'lib/*' $(find ../src gen ../$c/java -name '*.java')
java -cp 'lib:lib/*' org.junit.runner.JUnitCore com.sylarex.apps.app66203.MainActivityTest
