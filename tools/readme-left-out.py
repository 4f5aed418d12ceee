#!/usr/bin/env python3
"""Copies tools/left-out.txt into README.md, between the left-out markers (run after changing the list)."""
import os
os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), ".."))
body = []
for line in open("tools/left-out.txt", encoding="utf-8"):
    line = line.rstrip("\n")
    if line.startswith("## "):
        body.append(f"\n### {line[3:].capitalize()}\n")
    elif line and not line.startswith("#"):
        path, _, why = line.partition("  # ")
        body.append(f"- `{path}`: {why}")
readme = open("README.md", encoding="utf-8").read()
a = readme.index("<!-- left-out:begin -->") + len("<!-- left-out:begin -->")
b = readme.index("<!-- left-out:end -->")
open("README.md", "w", encoding="utf-8").write(readme[:a] + "\n" + "\n".join(body) + "\n" + readme[b:])
