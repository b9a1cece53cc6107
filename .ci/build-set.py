#!/usr/bin/env python3
"""Works out which files of src/main/java compile together (compile, drop the files with errors,
repeat), against android-all, the served jars, stubs/ and the R that aapt makes from src/main/res.
  python3 .ci/build-set.py --write        rewrites pom.xml's NOT-YET-COMPILING excludes (stubs must compile)
  python3 .ci/build-set.py [PATH...]      only reports: the first errors of each file under PATH and which
                                          of them compile in the end (a failing stub is dropped and named)
Run from the project root. Private temp folders, so several can run at once."""
import glob, os, re, subprocess, sys, tempfile, zipfile

write = "--write" in sys.argv
paths = [a for a in sys.argv[1:] if a != "--write"]
tmp = tempfile.mkdtemp(prefix="buildset-")
m2 = os.path.expanduser("~/.m2/repository/")
if not os.path.exists("target/cp.txt"):
    subprocess.run(["mvn", "-q", "-B", "dependency:build-classpath", "-Dmdep.outputFile=target/cp.txt"], check=True)
cp = open("target/cp.txt").read().strip()
aar = glob.glob(m2 + "com/loopj/android/android-async-http/1.4.11/*.aar")[0]
with zipfile.ZipFile(aar) as z:
    z.extract("classes.jar", tmp)
cp += ":" + tmp + "/classes.jar"
gen = tmp + "/gen"
os.makedirs(gen)
r = subprocess.run(["aapt", "package", "-f", "-m", "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res", "-A", "src/main/assets",
                    "-I", "/usr/share/android-framework-res/framework-res.apk", "-J", gen, "-F", tmp + "/res.ap_"], capture_output=True, text=True)
if r.returncode:
    sys.exit("aapt failed:\n" + r.stderr)
files = sorted(glob.glob("src/main/java/**/*.java", recursive=True))
stubs = sorted(glob.glob("stubs/**/*.java", recursive=True))
rfiles = glob.glob(gen + "/**/*.java", recursive=True)
if not write:
    files += stubs
pom = open("pom.xml").read()
before = set(re.findall(r"<exclude>(.*?)</exclude>", pom))
first = {}
while True:
    with open(tmp + "/args", "w") as f:
        f.write("\n".join(files + rfiles + (stubs if write else [])) + "\n")
    r = subprocess.run(["javac", "-nowarn", "-Xmaxerrs", "100000", "-proc:none", "-d", tmp + "/classes", "-cp", cp,
                        "-sourcepath", tmp + "/none", "@" + tmp + "/args"], capture_output=True, text=True)
    errs = {}
    for m in re.finditer(r"^(\S+\.java):\d+: error.*\n(?:(?!\S+\.java:\d+: ).*\n)*", r.stderr, re.M):
        errs.setdefault(m.group(1), []).append(m.group(0))
    for f, e in errs.items():
        first.setdefault(f, e)
    if not errs:
        break
    if (set(errs) & set(rfiles)) or (write and set(errs) & set(stubs)):
        sys.exit("stubs or R fail to compile:\n" + r.stderr[:30000])
    files = [f for f in files if f not in errs]
ok = set(files)
if write:
    allf = sorted(glob.glob("src/main/java/**/*.java", recursive=True))
    excl = [f[len("src/main/java/"):] for f in allf if f not in ok]
    for f in excl:
        if before and f not in before:
            print("newly out of the build:", f)
    lines = "".join(f"            <exclude>{f}</exclude>\n" for f in excl)
    pom = re.sub(r"(<!-- NOT-YET-COMPILING[^\n]*\n).*?(<!-- END-NOT-YET-COMPILING -->)", lambda m: m.group(1) + lines + m.group(2), pom, flags=re.S)
    open("pom.xml", "w").write(pom)
    print(f"{len(allf) - len(excl)} of {len(allf)} files compile; {len(excl)} excluded")
else:
    for s in stubs:
        if s not in ok:
            print("STUB DROPPED (fix it first):", s)
            print("".join(first.get(s, [])[:5]))
    sel = [f for f in sorted(first) if any(f.startswith(p.rstrip("/")) for p in paths)] if paths else []
    for f in sel:
        if f not in ok:
            print("".join(first[f][:8]))
    want = [f for f in glob.glob("src/main/java/**/*.java", recursive=True) + stubs if any(f.startswith(p.rstrip("/")) for p in paths)] if paths else []
    print(f"compiling: {len(ok)} files in all; under the given paths {sum(1 for f in want if f in ok)} of {len(want)}")
    for f in sorted(want):
        if f not in ok:
            print("  out:", f)
subprocess.run(["rm", "-rf", tmp])
