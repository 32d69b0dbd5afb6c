#!/usr/bin/env python3
"""Rewrites an AAR's res/ into a form Debian's aapt (v1, against framework-res of API 29) reads:
<id> tags become <item type="id">, <macro>s are expanded, attributes that a styleable names twice
are named once, and framework attributes newer than API 29 are dropped. Usage: fixres.py SRC DST FRAMEWORK_ATTRS"""
import os, re, shutil, sys

src, dst = sys.argv[1], sys.argv[2]
shutil.rmtree(dst, ignore_errors=True)
shutil.copytree(src, dst)

known = set(open(sys.argv[3]).read().split())

# folders for API levels past 29 name what API 29's framework lacks
for n in os.listdir(dst):
    v = re.search(r'-v(\d+)$', n)
    if v and int(v.group(1)) > 29:
        shutil.rmtree(os.path.join(dst, n))

macros = {}
files = []
for root, _, names in os.walk(dst):
    for n in names:
        if n.endswith('.xml'):
            files.append(os.path.join(root, n))
for f in files:
    text = open(f, encoding='utf-8').read()
    for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
        macros[m.group(1)] = m.group(2).strip()


def expand(value):
    for _ in range(10):
        new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), value)
        if new == value:
            break
        value = new
    return value


def dedupe_styleable(m):
    seen, out = set(), []
    for line in m.group(0).split('\n'):
        a = re.search(r'<attr name="([^"]+)"\s*/>', line)
        if a and '<declare' not in line:
            if a.group(1) in seen:
                continue
            seen.add(a.group(1))
        out.append(line)
    return '\n'.join(out)


for f in files:
    text = open(f, encoding='utf-8').read()
    orig = text
    text = re.sub(r'<macro name="[^"]+">[^<]*</macro>\s*', '', text)
    text = expand(text)
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
    # a fraction written as <dimen>, which aapt v1 takes only as an <item type="dimen">
    text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen">\2</item>', text)
    text = re.sub(r'"@id/', '"@+id/', text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<declare-styleable.*?</declare-styleable>', dedupe_styleable, text, flags=re.S)
    if True:
        def keep(m):
            return m.group(0) if m.group(1) in known else ''
        # an attribute of the framework that API 29 lacks: in a styleable, an item, or a layout
        text = re.sub(r'\s*<attr name="android:([A-Za-z]+)"\s*/>', keep, text)
        text = re.sub(r'\s*<item name="android:([A-Za-z]+)">[^<]*</item>', keep, text)
        text = re.sub(r'\s+android:([A-Za-z]+)="[^"]*"', keep, text)
    if text != orig:
        open(f, 'w', encoding='utf-8').write(text)
