# Rewrites newer AAR resource syntax that Debian's aapt (v1) cannot read:
# <id> tags, <macro> values, android:lStar (API 31; see fix-r.py), and
# android: attributes given a format or declared twice in one declare-styleable,
# and forward @id references in layouts.
import re, sys, pathlib
root = pathlib.Path(sys.argv[1])
import shutil
for d in list(root.glob('*/res/*-v3[1-9]*')):
    shutil.rmtree(d)  # resources for API 31+ name framework values the API 29 apk lacks
files = list(root.rglob('*.xml'))
macros = {}
for f in files:
    t = f.read_text(encoding='utf-8')
    for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', t):
        macros[m.group(1)] = m.group(2).strip()
for f in files:
    t = o = f.read_text(encoding='utf-8')
    t = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', t)
    t = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], t)
    t = re.sub(r'<id name=', '<item type="id" name=', t)
    t = re.sub(r'.*android:lStar.*\n', '', t)
    def dedupe(m):
        seen = set()
        def one(a):
            if a.group(1) in seen:
                return ''
            seen.add(a.group(1))
            return a.group(0)
        return re.sub(r'<attr [^>]*name="([^"]+)"[^>]*/>', one, m.group(0))
    t = re.sub(r'<attr format="[^"]*" name="(android:\w+)"/>', r'<attr name="\1"/>', t)
    t = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen">\2</item>', t)
    if '/layout' in str(f):
        t = t.replace('"@id/', '"@+id/')
    t = re.sub(r'<declare-styleable.*?</declare-styleable>', dedupe, t, flags=re.S)
    if t != o:
        f.write_text(t, encoding='utf-8')
