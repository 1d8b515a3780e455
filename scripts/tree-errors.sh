#!/usr/bin/env bash
# Compiles the whole tree (src/main/java, stubs/java and the R sources), the files that the Maven
# build leaves out included, and lists the compiler errors by file, most first.
# Usage: scripts/tree-errors.sh [grep-pattern for the files to show]; errors in target/tree-errors.txt.
set -u
cd "$(dirname "$0")/.."
[ -f target/resources.ap_ ] || mvn -q -B generate-sources >/dev/null
[ -s target/cp.txt ] || mvn -q -B dependency:build-classpath -Dmdep.outputFile=target/cp.txt -Dmdep.includeScope=compile >/dev/null
find src/main/java stubs/java target/generated-sources/aapt -name '*.java' 2>/dev/null > target/tree-src.txt
rm -rf target/tree-classes
javac -proc:none -nowarn -encoding UTF-8 -Xmaxerrs 100000 -d target/tree-classes \
  -cp "target/aar-classes:$(cat target/cp.txt)" @target/tree-src.txt 2> target/tree-errors.txt
grep -oE '^[^ :]+\.java:[0-9]+: error' target/tree-errors.txt | cut -d: -f1 | sort | uniq -c | sort -rn \
  | grep -E "${1:-.}" || true
echo "errors: $(grep -cE '^[^ :]+\.java:[0-9]+: error' target/tree-errors.txt)"
