#!/usr/bin/env bash
# Rewrites the flat dependency list in pom.xml (between deps:begin and deps:end) from tools/roots.txt.
set -euo pipefail
cd "$(dirname "$0")/.."
python3 tools/resolve_deps.py tools/roots.txt > target/deps.xml
python3 - <<'PY'
p = open("pom.xml").read()
a = p.index("    <!-- deps:begin -->\n") + len("    <!-- deps:begin -->\n")
b = p.index("    <!-- deps:end -->")
open("pom.xml", "w").write(p[:a] + open("target/deps.xml").read().rstrip() + "\n" + p[b:])
PY
