#!/usr/bin/env bash
# Puts the AARs that Maven copied to <target>/aar/main and <target>/aar/test on the class path: their
# classes go into the main or the test output. aapt then makes the R classes of the main ones from
# their resources (the Facebook AARs' resources need cardview, and no Facebook R is used).
set -euo pipefail
target=$1
res=()
packages=()
for scope in main test; do
	out=$target/classes
	[ $scope = test ] && out=$target/test-classes
	mkdir -p "$out"
	for aar in "$target"/aar/$scope/*.aar; do
		dir=${aar%.aar}
		rm -rf "$dir"
		mkdir -p "$dir"
		unzip -qo "$aar" -d "$dir"
		for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
			[ -f "$jar" ] && unzip -qo "$jar" -d "$out"
		done
		if [ $scope = main ] && [ -d "$dir/res" ] && [[ $aar != */com.facebook.* ]]; then
			res+=(-S "$dir/res")
			packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
		fi
	done
done
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
	-I /usr/share/android-framework-res/framework-res.apk "${res[@]}" \
	--extra-packages "$(IFS=:; echo "${packages[*]}")" -J "$target/generated-sources/r"
