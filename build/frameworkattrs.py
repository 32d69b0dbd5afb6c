#!/usr/bin/env python3
"""Puts back, in each generated R.java, the styleable entries for framework attributes newer than
API 29 (android:lStar ...) that fixres.py had to drop for Debian's aapt: library code reads fields
such as R.styleable.ColorStateListItem_android_lStar. Each id is the running framework's own, put in
its sorted place in the styleable's array, with the later indices moved up by one.
Usage: frameworkattrs.py SRC_DIR AARS_DIR FRAMEWORK_ATTRS ANDROID_JAR"""
import glob, os, re, subprocess, sys
src, aars, known_file, jar = sys.argv[1:5]
known = set(open(known_file).read().split())
ids = {m.group(1): int(m.group(2)) for m in re.finditer(r'int (\w+) = (\d+);',
       subprocess.run(['javap', '-constants', '-classpath', jar, 'android.R$attr'], capture_output=True, text=True).stdout)}
wanted = {}  # styleable -> framework attributes it names that API 29 lacks
for f in glob.glob(os.path.join(aars, '*', 'res', 'values*', '*.xml')):
    for s in re.finditer(r'<declare-styleable name="([\w.]+)">(.*?)</declare-styleable>', open(f, encoding='utf-8').read(), re.S):
        for a in re.findall(r'<attr name="android:(\w+)"', s.group(2)):
            if a not in known and a in ids:
                wanted.setdefault(s.group(1).replace('.', '_'), set()).add(a)
for r in glob.glob(os.path.join(src, '**', 'R.java'), recursive=True):
    text = open(r, encoding='utf-8').read()
    for name, attrs in wanted.items():
        m = re.search(r'public static final int\[\] %s = \{([^}]*)\};' % name, text)
        if not m:
            continue
        values = [int(v, 16) for v in re.findall(r'0x[0-9a-f]+', m.group(1))]
        for a in sorted(attrs, key=ids.get):
            if 'int %s_android_%s =' % (name, a) in text:
                continue
            at = sum(1 for v in values if v < ids[a])
            values.insert(at, ids[a])
            text = re.sub(r'(public static final int %s_\w+ = )(\d+);' % name,
                          lambda f: f.group(1) + str(int(f.group(2)) + (int(f.group(2)) >= at)) + ';', text)
            text = text.replace(m.group(0), m.group(0) + '\n        public static final int %s_android_%s = %d;' % (name, a, at), 1)
        arr = 'public static final int[] %s = {\n            %s\n        };' % (name, ', '.join('0x%08x' % v for v in values))
        text = re.sub(r'public static final int\[\] %s = \{[^}]*\};' % name, lambda _: arr, text, count=1)
    open(r, 'w', encoding='utf-8').write(text)
