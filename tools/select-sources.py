#!/usr/bin/env python3
"""Build step run by Maven (antrun, generate-sources) before the compilers:
links every source file of src/main/java into target/included-src, less the files that kept-out.txt names
(one path a line, relative to src/main/java; '#' starts a comment). Both kotlinc and javac compile that folder.
Usage: select-sources.py <basedir> <build dir>"""
import os, shutil, sys

base, build = sys.argv[1], sys.argv[2]
src = os.path.join(base, 'src/main/java')
out = os.path.join(build, 'included-src')
kept_out = set()
for line in open(os.path.join(base, 'kept-out.txt'), encoding='utf-8'):
    line = line.split('#')[0].strip()
    if line:
        kept_out.add(line)
shutil.rmtree(out, ignore_errors=True)
# every build compiles the sources anew: no class of a file now kept out may linger (android-prepare.py puts the
# libraries' classes back)
shutil.rmtree(os.path.join(build, 'classes'), ignore_errors=True)
n = 0
for dirpath, _, files in os.walk(src):
    rel_dir = os.path.relpath(dirpath, src)
    for f in files:
        rel = os.path.normpath(os.path.join(rel_dir, f))
        if rel in kept_out or not f.endswith(('.java', '.kt')):
            continue
        os.makedirs(os.path.join(out, rel_dir), exist_ok=True)
        os.symlink(os.path.join(dirpath, f), os.path.join(out, rel))
        n += 1
print(f'sources in the build: {n}; kept out (kept-out.txt): {len(kept_out)}', flush=True)
