#!/usr/bin/env python3
"""Flattens the dependency tree of deps/pom.xml into the LOCK section of pom.xml.

Maven cannot resolve the androidx tree as published (jar-typed references to AAR-only
artifacts, hard version ranges between siblings, nearest-wins picking old versions), so the
build uses a flat, locked list instead: per group:artifact the highest version seen in the tree
(or the pin from deps/pom.xml's dependencyManagement), each with exclusions *:* so that Maven
follows no POM. Run it only when deps/pom.xml changes: python3 scripts/lock-deps.py
"""
import os, re, shutil, subprocess, sys, tempfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
DEPS = os.path.join(ROOT, "deps", "pom.xml")
POM = os.path.join(ROOT, "pom.xml")
DEP_PLUGIN = "org.apache.maven.plugins:maven-dependency-plugin:3.8.1"
COORD = re.compile(r"([\w.\-]+):([\w.\-]+):(jar|aar|pom):(?:([\w.\-]+):)?([\w.\-\[\],]+):(compile|runtime|test|provided|system)")


def vkey(version):
    parts = re.split(r"[.\-]", version)
    return [(0, int(p), "") if p.isdigit() else (-1, 0, p) for p in parts] + [(0, 0, "")]


def mvn(args, cwd):
    return subprocess.run(["mvn", "-B"] + args, cwd=cwd, capture_output=True, text=True)


def pins(text):
    managed = re.search(r"<dependencyManagement>(.*?)</dependencyManagement>", text, re.S)
    found = {}
    for g, a, v in re.findall(r"<groupId>(.*?)</groupId>\s*<artifactId>(.*?)</artifactId>\s*<version>(.*?)</version>",
                              managed.group(1) if managed else ""):
        found[g + ":" + a] = v
    return found


def collect_tree(work):
    """Runs dependency:tree -Dverbose, adding a managed version for each hard-range conflict."""
    pom = os.path.join(work, "pom.xml")
    for _ in range(40):
        out = os.path.join(work, "tree.txt")
        run = mvn([DEP_PLUGIN + ":tree", "-Dverbose", "-DoutputFile=" + out], work)
        if run.returncode == 0:
            return open(out).read()
        conflict = re.search(r"Could not resolve version conflict among \[(.*?)\] ->", run.stdout)
        if not conflict:
            sys.exit(run.stdout[-4000:])
        best = {}
        for chain in conflict.group(1).split(", "):
            g, a, t, v = chain.split(" -> ")[-1].split(":")[:4]
            key = g + ":" + a + ":" + t
            v = v.strip("[]").split(",")[0]
            if key not in best or vkey(v) > vkey(best[key]):
                best[key] = v
        text = open(pom).read()
        managed = text.split("</dependencyManagement>")[0]
        for key, v in best.items():
            g, a, t = key.split(":")
            v = max((best[k] for k in best if k.startswith(g + ":" + a + ":")), key=vkey)
            entry = "<dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version><type>%s</type></dependency>\n" % (g, a, v, t)
            if entry in managed:
                sys.exit("conflict persists: " + conflict.group(0))
            text = text.replace("</dependencies>\n  </dependencyManagement>", entry + "</dependencies>\n  </dependencyManagement>", 1)
            print("managed %s:%s for a range conflict" % (key, v))
        open(pom, "w").write(text)
    sys.exit("too many conflicts")


def main():
    wish = open(DEPS).read()
    pinned = pins(wish)
    work = tempfile.mkdtemp()
    shutil.copy(DEPS, os.path.join(work, "pom.xml"))
    tree = collect_tree(work)
    found, scope_of, type_of = {}, {}, {}
    root_scope = None
    for line in tree.splitlines():
        m = COORD.search(line)
        if not m:
            continue
        g, a, t, _classifier, v, scope = m.groups()
        depth = len(re.match(r"^[|+\\\- ]*", line).group(0)) // 3
        if depth == 1:
            root_scope = scope
        elif depth == 0:
            continue
        key = g + ":" + a
        versions = [v]
        later = re.search(r"omitted for (?:conflict|duplicate) with ([\w.\-]+)", line)
        if later:
            versions.append(later.group(1))
        for ver in versions:
            if "[" in ver or "," in ver:
                continue
            if key not in found or vkey(ver) > vkey(found[key]):
                found[key] = ver
        type_of.setdefault(key, t)
        if t == "aar":
            type_of[key] = "aar"
        if root_scope != "test" or scope_of.get(key) == "compile":
            scope_of[key] = "compile"
        else:
            scope_of.setdefault(key, "test")
    found.update({k: v for k, v in pinned.items() if k in found})
    # A KMP root (collection, annotation, ...) takes its -jvm/-android sibling's version.
    for key in list(found):
        for suffix in ("-jvm", "-android"):
            if key + suffix in found:
                found[key] = found[key + suffix]
    pkgs = write_lock(found, type_of, scope_of)
    # Flip jar <-> aar for anything the registry does not have under the type guessed; what
    # it has under neither type (old com.android.support artifacts live outside Central) is
    # dropped, with a line saying so.
    for attempt in ("flip", "drop"):
        run = mvn(["dependency:resolve", "-q", "-U"], ROOT)
        missing = set(re.findall(r"([\w.\-]+:[\w.\-]+):(?:jar|aar):[\w.\-]+", run.stdout if run.returncode else ""))
        for key in sorted(missing & set(found)):
            if attempt == "flip":
                type_of[key] = "jar" if type_of.get(key, "jar") == "aar" else "aar"
                print("flipped type of", key)
            else:
                del found[key]
                print("dropped (not served):", key)
        write_lock(found, type_of, scope_of)
    print("locked %d artifacts" % len(found))


def write_lock(found, type_of, scope_of):
    lines = []
    for key in sorted(found):
        g, a = key.split(":")
        if key == "org.robolectric:android-all":
            continue
        t = type_of.get(key, "jar")
        extra = "" if t == "jar" else "<type>%s</type>" % t
        scope = "" if scope_of.get(key) != "test" else "<scope>test</scope>"
        lines.append("    <dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version>%s%s"
                     "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
                     % (g, a, found[key], extra, scope))
    text = open(POM).read()
    text = re.sub(r"(<!-- LOCK-BEGIN[^\n]*\n).*?(\s*<!-- LOCK-END)", lambda m: m.group(1) + "\n".join(lines) + m.group(2), text, flags=re.S)
    open(POM, "w").write(text)


if __name__ == "__main__":
    main()
