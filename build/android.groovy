// Android build steps for Maven (run by gmavenplus at generate-sources):
// 1. resolves the graph of the Android libraries declared in pom.xml (AARs and jars alike; a version that
//    pom.xml names wins, otherwise the highest), unpacks each AAR and puts its classes.jar on the class path;
//    pre-AndroidX libraries are rewritten to AndroidX with jetifier;
// 2. runs Debian's aapt over src/main/res and the AARs' res: R.java, the resource package (.ap_) and, from each
//    library's R.txt, that library's R class with the app's ids;
// 3. compiles src/main/java less the files named in build/excluded-sources.txt (all of it with -Dwhole=true);
// 4. writes Robolectric's test_config.properties.
import org.eclipse.aether.DefaultRepositorySystemSession
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.artifact.DefaultArtifact as AetherArtifact
import org.eclipse.aether.collection.CollectRequest
import org.eclipse.aether.graph.Dependency
import org.eclipse.aether.graph.Exclusion
import org.eclipse.aether.resolution.ArtifactRequest
import org.apache.maven.artifact.versioning.ComparableVersion
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler

def base = project.basedir
def out = new File(project.build.directory)
def aarDir = new File(out, 'aars')
aarDir.mkdirs()
def log = { msg -> println "[android] $msg" }
def prop = { String n -> session.userProperties[n] ?: project.properties[n] }

// ---- 1. the library graph ----
def system = session.container.lookup(RepositorySystem)
def repoSession = new DefaultRepositorySystemSession(session.repositorySession)
repoSession.setDependencyGraphTransformer(null)
def repos = project.remoteProjectRepositories
// support-library artifacts stay out: jetifier maps their users to AndroidX
def skip = { String g -> g.startsWith('com.android.support') || g == 'android.arch.core' || g.startsWith('android.arch.') }

def rootDeps = project.dependencies.findAll { it.scope in ['compile', 'runtime', null] && !(it.groupId == 'org.jetbrains.kotlin') }
def pinned = [:]
rootDeps.each { pinned["${it.groupId}:${it.artifactId}"] = it.version }
def best = [:]        // ga -> version
def collect = { List deps, String scope ->
  def req = new CollectRequest()
  deps.each { d -> req.addDependency(new Dependency(new AetherArtifact(d.groupId, d.artifactId, '', 'pom', d.version), scope)) }
  req.setRepositories(repos)
  def root = system.collectDependencies(repoSession, req).root
  def seen = new HashSet()
  def walk
  walk = { node ->
    node.children.each { c ->
      def a = c.artifact
      def ga = "${a.groupId}:${a.artifactId}"
      if (c.dependency.optional || c.dependency.scope in ['test', 'provided', 'system'] || skip(a.groupId)) return
      if (pinned[ga] == null) {
        def v = best[ga]
        if (v == null || new ComparableVersion(a.version) > new ComparableVersion(v)) best[ga] = a.version
      }
      if (seen.add("$ga:${a.version}")) walk(c)
    }
  }
  walk(root)
}
collect(rootDeps, 'compile')
pinned.each { k, v -> best[k] = v }
// kotlin stays at the compiler's version
best.keySet().findAll { it.startsWith('org.jetbrains.kotlin:') }.each { best.remove(it) }

def resolveFile = { String g, String a, String v ->
  for (ext in ['aar', 'jar']) {
    try {
      return system.resolveArtifact(repoSession, new ArtifactRequest(new AetherArtifact(g, a, '', ext, v), repos, null)).artifact.file
    } catch (Exception e) { }
  }
  null
}
def jetify = ['io.github.rockerhieu:emojicon', 'com.makeramen:roundedimageview', 'com.squareup.picasso:picasso',
              'org.eclipse.paho:org.eclipse.paho.android.service'] as Set
def classJars = [:]   // ga -> jar file
def resDirs = []      // [ga, res dir, R.txt, package]
best.each { ga, v ->
  def (g, a) = ga.split(':')
  def f = resolveFile(g, a, v)
  if (f == null) { log "not found: $ga:$v"; return }
  if (f.name.endsWith('.aar')) {
    def dir = new File(aarDir, "$ga:$v".replace(':', '_'))
    if (!new File(dir, 'AndroidManifest.xml').exists()) {
      ant.unzip(src: f, dest: dir)
      def res = new File(dir, 'res')
      if (res.exists()) res.eachFileRecurse { x -> if (x.name.endsWith('.xml')) fixRes(x) }
    }
    def cj = new File(dir, 'classes.jar')
    if (cj.exists()) classJars[ga] = cj
    def libs = new File(dir, 'libs')
    if (libs.exists()) libs.eachFile { j -> if (j.name.endsWith('.jar')) classJars["$ga/${j.name}"] = j }
    def pkg = (new File(dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)[0][1]
    if (new File(dir, 'res').exists() || new File(dir, 'R.txt').exists()) resDirs << [ga, new File(dir, 'res'), new File(dir, 'R.txt'), pkg]
  } else {
    classJars[ga] = f
  }
}
// pre-AndroidX libraries: rewrite to AndroidX
def jetDir = new File(out, 'jetified')
jetDir.mkdirs()
def todo = classJars.findAll { ga, f -> jetify.contains(ga.split('/')[0]) }
def mappings = [] as Set
todo.each { ga, f ->
  def to = new File(jetDir, ga.replace(':', '_').replace('/', '_') + '.jar')
  if (!to.exists() || to.lastModified() < f.lastModified()) mappings << new com.android.tools.build.jetifier.processor.FileMapping(f, to)
  classJars[ga] = to
}
if (mappings) {
  def config = com.android.tools.build.jetifier.core.config.ConfigParser.INSTANCE.loadDefaultConfig()
  def proc = com.android.tools.build.jetifier.processor.Processor.getField('Companion').get(null).createProcessor3(config, false, false, true, false, true, null)
  proc.transform(mappings, true)
}

// the class path: Maven's own jars less the AARs, plus the classes above
def handler = new DefaultArtifactHandler('jar')
handler.addedToClasspath = true
def arts = new LinkedHashSet(project.artifacts.findAll { it.type != 'aar' && !best.containsKey("${it.groupId}:${it.artifactId}".toString()) })
classJars.each { ga, f ->
  def (g, a) = ga.split('/')[0].split(':')
  def cl = ga.contains('/') ? ga.split('/')[1].replace('.jar', '') : null
  def art = new DefaultArtifact(g, a, best[ga.split('/')[0]], 'compile', 'jar', cl, handler)
  art.file = f
  arts << art
}
// test-only AARs (androidx.test:monitor, brought by Robolectric): their classes.jar
project.artifacts.findAll { it.type == 'aar' || it.file?.name?.endsWith('.aar') }.each { it2 ->
  if (it2.scope == 'test') {
    def dir = new File(aarDir, "${it2.groupId}_${it2.artifactId}_${it2.version}")
    if (!dir.exists()) ant.unzip(src: it2.file, dest: dir)
    def art = new DefaultArtifact(it2.groupId, it2.artifactId, it2.version, 'test', 'jar', null, handler)
    art.file = new File(dir, 'classes.jar')
    arts << art
  }
}
project.resolvedArtifacts = arts
log "${classJars.size()} library jars, ${resDirs.size()} with resources"

// AAR res for aapt v1: <id name=…/> items, format= on android: attrs in styleables, @id/ outside values;
// support-library view names in layouts
def fixRes(File x) {
  def t = x.getText('UTF-8')
  def o = t
  if (x.parentFile.name.startsWith('values')) {
    t = t.replaceAll(/<id name=("[^"]+")\s*\/>/, '<item type="id" name=$1/>')
    t = t.replaceAll(/(<attr name="android:[^"]+")\s+format="[^"]*"/, '$1')
    t = t.replaceAll(/<attr format="[^"]*"\s+(name="android:[^"]+")/, '<attr $1')
  } else {
    t = t.replaceAll(/"@id\//, '"@+id/')
    // layouts of pre-AndroidX libraries, whose classes jetifier has moved
    t = t.replace('android.support.v4.view.ViewPager', 'androidx.viewpager.widget.ViewPager')
  }
  if (t != o) x.write(t, 'UTF-8')
}

// ---- 2. aapt ----
def gen = new File(out, 'generated-sources/r')
gen.mkdirs()
def ap = new File(out, 'resources.ap_')
def manifest = new File(base, 'src/main/AndroidManifest.xml')
def cmd = [prop('aapt'), 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest.path, '-I', prop('framework.res'), '-J', gen.path, '-F', ap.path,
           '--output-text-symbols', out.path, '-S', prop('res.dir') ?: new File(base, 'src/main/res').path]
def assets = new File(base, 'src/main/assets')
if (assets.exists()) cmd += ['-A', assets.path]
resDirs.each { if (it[1].exists()) cmd += ['-S', it[1].path] }
def p = cmd.execute()
def err = new StringBuffer()
p.consumeProcessErrorStream(err)
p.inputStream.text
if (p.waitFor() != 0) { System.err.println(err); throw new RuntimeException('aapt failed') }
// libraries' R classes, with the ids of the app's R.txt
def appR = [:]
new File(out, 'R.txt').eachLine { l -> def s = l.split(' ', 4); appR["${s[1]} ${s[2]}"] = l }
def appPkg = (manifest.text =~ /package="([^"]+)"/)[0][1]
resDirs.collect { it[3] }.unique().findAll { it != appPkg }.each { pkg ->
  def names = new LinkedHashSet()
  resDirs.findAll { it[3] == pkg && it[2].exists() }.each { r -> r[2].eachLine { l -> def s = l.split(' ', 4); if (s.length > 2) names << "${s[1]} ${s[2]}" } }
  def byType = [:].withDefault { [] }
  names.each { n -> def l = appR[n]; if (l) { def s = l.split(' ', 4); byType[s[1]] << "    public static ${s[0] == 'int[]' ? 'int[]' : 'int'} ${s[2]} = ${s[0] == 'int[]' ? s[3].replace('{', 'new int[]{') : s[3]};" } }
  def f = new File(gen, pkg.replace('.', '/') + '/R.java')
  f.parentFile.mkdirs()
  f.text = "package $pkg;\npublic final class R {\n" + byType.collect { t, ls -> "  public static final class $t {\n${ls.join('\n')}\n  }" }.join('\n') + "\n}\n"
}

// ---- 3. sources: src/main/java less the left-out list, plus the library stand-ins ----
def whole = prop('whole') == 'true'
def excluded = whole ? [] : new File(base, 'build/excluded-sources.txt').readLines()*.trim().findAll { it && !it.startsWith('#') }
def appSrc = new File(out, 'app-src')
ant.sync(todir: appSrc, overwrite: false) {
  fileset(dir: new File(base, 'src/main/java')) { excluded.each { e -> exclude(name: e.replaceFirst('^src/main/java/', '')) } }
}
project.compileSourceRoots.clear()
project.addCompileSourceRoot(appSrc.path)
project.addCompileSourceRoot(new File(base, 'stubs/android/src/main/java').path)
project.addCompileSourceRoot(gen.path)
project.addTestCompileSourceRoot(new File(base, 'stubs/backend/src/main/java').path)
log "${excluded.size()} source files left out" + (whole ? ' (whole tree)' : '')

// ---- 4. Robolectric's view of the app ----
def tc = new File(out, 'test-classes/com/android/tools/test_config.properties')
tc.parentFile.mkdirs()
tc.text = "android_merged_manifest=${manifest.path}\nandroid_resource_apk=${ap.path}\n" +
          (assets.exists() ? "android_merged_assets=${assets.path}\n" : '') + "android_custom_package=$appPkg\n"
