#!/usr/bin/env python3
"""Finds the largest set of sources that compiles as the tree stands: runs `mvn compile`, puts every source file
that the compilers report an error in onto kept-out.txt, and repeats until the build compiles (files that fail only
because of excluded ones go out in the next round). Takes nothing off the list: a file comes off by hand when it
compiles. Usage: python3 tools/keep-out-failing.py [max rounds]"""
import re, subprocess, sys

rounds = int(sys.argv[1]) if len(sys.argv) > 1 else 30
src_re = re.compile(r'(?:file://)?/[^\s:]*/target/included-src/([^\s:]+\.(?:kt|java))')
for i in range(rounds):
    run = subprocess.run(['mvn', '-B', '-o', 'compile'], capture_output=True, text=True)
    log = run.stdout + run.stderr
    open('target/keep-out-round.log', 'w').write(log)
    failing = {m.group(1) for line in log.splitlines() if line.startswith('[ERROR]') for m in src_re.finditer(line)}
    if run.returncode == 0:
        print(f'round {i + 1}: the build compiles', flush=True)
        break
    if not failing:
        sys.exit('the build fails outside src/main/java: see target/keep-out-round.log')
    with open('kept-out.txt', 'a', encoding='utf-8') as f:
        for p in sorted(failing):
            f.write(p + '\n')
    print(f'round {i + 1}: {len(failing)} more files kept out', flush=True)
