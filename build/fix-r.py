# fix-res.py drops android:lStar (API 31) for aapt's API 29 framework; androidx.core still reads
# R.styleable.ColorStateListItem_android_lStar, so put the attribute (0x01010647) back into each R.java.
import re, sys, pathlib
for f in pathlib.Path(sys.argv[1]).rglob('R.java'):
    t = f.read_text()
    m = re.search(r'int\[\] ColorStateListItem = \{\s*([^}]*)\}', t)
    if not m or 'ColorStateListItem_android_lStar' in t:
        continue
    ids = [int(x, 16) for x in re.findall(r'0x[0-9a-f]+', m.group(1))]
    ids = sorted(ids + [0x01010647])
    t = t[:m.start(1)] + ', '.join('0x%08x' % i for i in ids) + '\n        ' + t[m.end(1):]
    def index(a):
        old = int(a.group(2))
        return a.group(1) + str(old + 1 if old >= ids.index(0x01010647) else old) + ';'
    t = re.sub(r'(int ColorStateListItem_\w+ = )(\d+);', index, t)
    t = t.replace('        public static final int ColorStateListItem_alpha',
                  '        public static final int ColorStateListItem_android_lStar = %d;\n'
                  '        public static final int ColorStateListItem_alpha' % ids.index(0x01010647), 1)
    f.write_text(t)
