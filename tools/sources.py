#!/usr/bin/env python3
"""Lays out the sources the build compiles: src/main/java less the files that tools/left-out.txt names,
plus stubs/java (stand-ins and the replacement server), as hard links under target/sources.

Usage: sources.py BASEDIR
left-out.txt: one path a line, relative to src/main/java, then "  # reason"; lines starting with # are headings.
With ONEHD_BUILD_ALL=1 in the environment, the files "left out for now" are compiled too (to list their errors).
"""
import os, shutil, sys

base = os.path.abspath(sys.argv[1])
out = os.path.join(base, "target", "sources")
left_out = set()
build_all = os.environ.get("ONEHD_BUILD_ALL") == "1"
section = ""
with open(os.path.join(base, "tools", "left-out.txt"), encoding="utf-8") as f:
    for line in f:
        if line.startswith("## "):
            section = line
        path = line.split("#", 1)[0].strip()
        if path and not (build_all and "for now" in section):
            left_out.add(path)
shutil.rmtree(out, ignore_errors=True)
# javac's incremental state would delete class files it made in an earlier build (e.g. a committed R that
# aapt's R has since replaced): start it afresh each time
shutil.rmtree(os.path.join(base, "target", "maven-status"), ignore_errors=True)
missing = set(left_out)
count = 0
for root_dir, skip in ((os.path.join(base, "src", "main", "java"), True), (os.path.join(base, "stubs", "java"), False)):
    for dirpath, _, files in os.walk(root_dir):
        for name in files:
            if not name.endswith((".kt", ".java")):
                continue
            src = os.path.join(dirpath, name)
            rel = os.path.relpath(src, root_dir)
            if skip and rel in left_out:
                missing.discard(rel)
                continue
            dst = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            try:
                os.link(src, dst)
            except OSError:
                shutil.copy2(src, dst)
            count += 1
if missing:
    sys.exit("left-out.txt names files that do not exist: " + ", ".join(sorted(missing)))
print(f"sources: {count} files in {out}, {len(left_out)} left out")
