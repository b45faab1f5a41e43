# Builds the app: javac for the code, Debian's aapt for the manifest and resources.
SHELL = bash
FW = /usr/share/android-framework-res/framework-res.apk
R = src/main/java/ru/ixtania/mobile/sushiyug5980/R.java
IDS = grep -o 'package [^;]*\|int [^;]*' $(1) | tr -d ' ' | sort

all:
	rm -rf target
	mkdir -p target/classes
	javac -d target/classes $$(find src/main/java -name '*.java')
	aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -I $(FW) -F target/app.apk -J target

# Fails unless the R that aapt made has the package and ids of the source's R.
test: all
	diff <($(call IDS,$(R))) <($(call IDS,target/R.java))
