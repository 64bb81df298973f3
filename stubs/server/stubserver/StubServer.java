// Stands in for the app's web server (DBAdapter.resturl, dashboard.example, reports.example, mpr-reports.example):
// a small working replacement keeping its records in its own SQLite file, seeded from stubs/server/seed.sql.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.*;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.sql.*;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.imageio.ImageIO;
import javax.net.ssl.*;

public class StubServer implements HttpHandler {
    static final Charset U = StandardCharsets.UTF_8, L1 = StandardCharsets.ISO_8859_1;
    static final String PASS = "changeit", OK = "table created on server";
    static final String[] TABLES = {"asha_dets", "ecs", "preg_reg", "anc_visit", "tblchild", "imnci_weight"};
    private static StubServer current;

    /** Positional upload layout: tokens per field ("-" skip, "a|b" two columns, "e."/"p."/"v."/"c." another table, "#" the visit no). */
    static final class Spec {
        final String table; final int asha, ec, sfx; final String[] f, consts;
        Spec(String table, int asha, int ec, int sfx, String fields, String consts) {
            this.table = table; this.asha = asha; this.ec = ec; this.sfx = sfx;
            f = fields.trim().split("\\s+"); this.consts = consts.isEmpty() ? new String[0] : consts.split(" ");
        }
    }
    static final String ECS_HEAD = "ec_no distt block phc subcenter village survey_date family_no name age education hname hage heducation address mobile caste religion marriage_year bpl alive_son alive_daughter ychild_year ychild_month lyear_delivery ddate dplace dman anc_checkup jssy dresult lyear_death death_year death_month death_day csex pregnant child when_ family_planning resources reason future_planning lmp mcts_id bamashah adhar hadhar asha_id bank_name account_no ifc_code h_bank_name h_account_no h_ifc_code udate gps asha_anm ";
    static final String ECS_TAIL = " rashan_card mahila_marrige_age husband_marrige_age total_birth_child total_alive_child from_rajasthan";
    static final Spec ECS_FORM = new Spec("ecs", 48, 0, -1, ECS_HEAD + "- -" + ECS_TAIL + " - - - - mahila_diseases husband_diseases", "");
    static final Spec ECS_ALL = new Spec("ecs", 48, 0, -1, ECS_HEAD + "activity_status activity_checkup_status" + ECS_TAIL, "");
    static final String ANC_MID = " name age ec_no hname hage e.religion e.caste mobile bpl jsy1 jsy_no aadhar first_preg total_preg - total_alive_child - death_birth preg_comp lmp edd anc_checkup anc1_date anc2_date anc3_date anc4_date miscarriage mis_place mis_date height weight hb ifa ifa_no hifa1 urine tt1 tt_no1 tt1_date tt2_date bp swelling1 dib1 fever0 fever11 vomit1 ";
    static final String ANC_VISIT = " v.iaf_# v.elbendajola_# v.calcium_vitamin_d3_# v.rti_sti v.blood_group v.fbs_# v.ppvb_# v.urine_albumin_# v.albumin_level_# v.urine_sugar_# v.sugar_level_# v.treatment_code_# v.high_risk_preg_code_# v.refer_inst_# v.vdrl_test_date_# v.vdrl_result_# v.hiv_test_date_# v.hiv_result_# v.place_anc_checkup_# v.calcium_vitamin_qty_d3_# v.elbendajola_qty_#";
    static final String ANC_PREV = " without_anc_registration mahila_migratory_category last_preg_tt last_preg_tt_date prefer_preg_inst abortion_place abortion abortion_date abortion_discharge_date";
    static final Spec ANC = new Spec("preg_reg", 0, 4, 23, "asha_id _id" + ANC_MID
            + "vdischarge discharge_type fetel1 fetel_days drop_out weigth1|v.weight# v.bp# v.hb# v.urine# v.ifa# mcts_id - - - - vdrl_test hiv_test bamashah haadhar bank_name account_no ifc_code - h_account_no - utime|udate gps asha_anm ncheckup|nxt_checkup"
            + ANC_PREV + ANC_VISIT, "e.activity_status=1 status=2");
    static final Spec ANC2 = new Spec("preg_reg", 0, 4, 23, "asha_id -" + ANC_MID
            + "- discharge_type fetel1 fetel_days drop_out weigth1 v.bp1 v.hb1 v.urine1 v.ifa1 mcts_id stomach_pain child_heart child_condition child_movement vdrl_test hiv_test bnum haadhar bank_name account_no udate gps asha_anm nxt_checkup e.activity_status e.activity_checkup_status"
            + ANC_PREV + ANC_VISIT, "");
    static final Spec ANCV = new Spec("preg_reg", 1, 2, 0, "v.visit_no asha_id ec_no v.weight# v.bp# v.hb# v.urine# v.ifa# anc_checkup|e.activity_checkup_status anc1_date anc2_date anc3_date anc4_date tt1_date tt2_date drop_out miscarriage - - - - utime gps -" + ANC_VISIT, "");
    static final Spec PNC = new Spec("preg_reg", 0, 3, -1, "asha_id - name ec_no hname dob dresult total_child csex pnc_checkup|e.activity_checkup_status pnc1_date pnc2_date pnc3_date pnc4_date pnc5_date dplace dtype mstate feed_imme - vdischarge pad_no talk_normal stomach_pain urine_prob leg_swelling breast_tens mproblem hfood flanning cstate cdeath_date cdeath_place creason bweight blood_group weight bfits bribs bboils red_belly bunconscious bnomit bbreath bnervous bdiarrhea eyes_pus bpinch bmilk bswelling mtits breast_pain bproblem - bbreast bchin bmouth blips bcg0 hepb0 opv0 dpt1 hepb1 opv1 pentavelent1 mcts_id mdeath_time mdeath_place mdeath_days mdeath_register bnum deliv_by discharge_institute preterm baby_cry_imme baby_refer defect_by_birth mobile utime|udate gps asha_anm nxt_checkup pnc6_date pnc7_date e.activity_status e.activity_checkup_status mahila_come_preg mahila_migratory_category unit_name cottage_ward living_place pps_ppiucd ifa_tab_count preg_before_contraceptive",
            "e.activity_status=2 dstate=1");
    static final String IMNCI_MID = " baby_age baby_milk baby_milk_no external_feeding external_feeding_no external_feeding_type child_problem bcg0 dpt1 opv1|polio_1 hepb1|hepatitusB_1 pentavelent1 dpt2 opv2|polio_2 hepb2|hepatitusB_2 pentavalent2 dpt3 opv3|polio_3 hepb3|hepatitusB_3 pentavalent3 khasra vitamina khasra2 dbooster1 dbooster2 pbooster1 pbooster2 ";
    static final String IMNCI_A = " Imnci_date|meeting_date cname|baby_name name|mother_name hname|father_name ec_no mobile c.baby_weight c.baby_temp dob" + IMNCI_MID
            + "mcts_id child_mcts bnum csex utime|udate gps asha_anm nxt_checkup vitamina2 vitamina3 vitamina4 vitamina5 vitamina6 vitamina7 vitamina8 vitamina9 tt10 tt16";
    static final Spec IMNCI = new Spec("preg_reg", 0, 6, -1, "asha_id _id" + IMNCI_A, "e.activity_status=3 e.activity_checkup_status=1 istate=1");
    static final Spec IMNCI2 = new Spec("preg_reg", 0, 6, -1, "asha_id -" + IMNCI_A
            + " e.activity_status e.activity_checkup_status c.rota_virus_1 c.rota_virus_2 c.rota_virus_3 c.pcv_1 c.pcv_2 c.pcv_3", "");
    static final Spec IMNCI_VISIT = new Spec("preg_reg", 0, -1, -1, "asha_id _id cname - -" + IMNCI_MID
            + "utime gps nxt_checkup vitamina2 vitamina3 vitamina4 vitamina5 vitamina6 vitamina7 vitamina8 vitamina9 tt10 tt16", "");
    static final String CHILD_MID = " baby_attack baby_breath_per_minute baby_breath_speed baby_bribs baby_nose_blossom baby_cry baby_temp baby_fever_days baby_daily_fever_daily baby_neck_lug baby_bolis baby_diarrhea baby_diarrhea_days baby_nervours baby_eyes_inside baby_pinch baby_shit_blood baby_boil_less_10 baby_red_belly ";
    static final String CHILD_FEED = " baby_breast_feeding_prob baby_breast_feeding baby_breast_feeding_24 baby_feeding_other baby_breast_attechment baby_chin baby_mouth_open baby_lower_lip_fold baby_upper_areola baby_effective_breast_feeding baby_mouth_blisler baby_death_date baby_death_place baby_death_days baby_death_reason baby_sex ";
    static final String[] CHILD_FIRST = ("baby_cry_imme baby_prob_imme baby_treat_imme baby_refer baby_defect_by_birth baby_defect_name baby_birth_weight baby_blood_group baby_condition1"
            + CHILD_MID + "baby_cough baby_cold baby_weight" + CHILD_FEED + "baby_breast_feeding_imme baby_treatment baby_refer_nresion baby_refer_hospital baby_refer_bmediction bcg0 heb0 opv0 ipv1 opv1 pentavalent baby_condition baby_no nxt_checkup dob").split(" ");
    static final String[] CHILD_NEXT = ("baby_no baby_condition1" + CHILD_MID + "baby_weight" + CHILD_FEED
            + "baby_cough baby_cold bcg0 heb0 opv0 ipv1 opv1 pentavalent baby_condition baby_treatment baby_refer_nresion baby_refer_hospital baby_refer_bmediction nxt_checkup").split(" ");
    static final String[] FIG = {"total_ecs", "total_anc", "total_pnc", "total_imnci", "active_ecs", "active_anc", "active_pnc", "active_imnci", "anc4", "pnc3", "bcg"};
    static final String[] FIG_SQL = {
        "SELECT COUNT(*) FROM ecs WHERE asha_id = ? AND inrange(survey_date, ?, ?)",
        "SELECT COUNT(*) FROM preg_reg WHERE asha_id = ? AND IFNULL(lmp, '') <> '' AND inrange(lmp, ?, ?)",
        "SELECT COUNT(*) FROM preg_reg WHERE asha_id = ? AND dstate = 1 AND inrange(COALESCE(NULLIF(ddate, ''), dob), ?, ?)",
        "SELECT COUNT(*) FROM tblchild WHERE asha_id = ? AND inrange(dob, ?, ?)",
        "SELECT COUNT(*) FROM ecs WHERE asha_id = ? AND activity_status = 0 AND inrange(survey_date, ?, ?)",
        "SELECT COUNT(*) FROM ecs e JOIN preg_reg p ON p.asha_id = e.asha_id AND p.ec_no = e.ec_no WHERE e.asha_id = ? AND e.activity_status = 1 AND inrange(p.lmp, ?, ?)",
        "SELECT COUNT(*) FROM ecs e JOIN preg_reg p ON p.asha_id = e.asha_id AND p.ec_no = e.ec_no WHERE e.asha_id = ? AND e.activity_status = 2 AND inrange(COALESCE(NULLIF(p.ddate, ''), p.dob), ?, ?)",
        "SELECT COUNT(*) FROM ecs e WHERE e.asha_id = ? AND e.activity_status = 3 AND inrange(COALESCE((SELECT MIN(c.dob) FROM tblchild c WHERE c.asha_id = e.asha_id AND c.ec_no = e.ec_no), (SELECT MIN(p.dob) FROM preg_reg p WHERE p.asha_id = e.asha_id AND p.ec_no = e.ec_no)), ?, ?)",
        "SELECT COUNT(*) FROM preg_reg WHERE asha_id = ? AND IFNULL(lmp, '') <> '' AND inrange(lmp, ?, ?) AND (anc_checkup >= 4 OR IFNULL(anc4_date, '') NOT IN ('', '0000-00-00'))",
        "SELECT COUNT(*) FROM preg_reg WHERE asha_id = ? AND dstate = 1 AND inrange(COALESCE(NULLIF(ddate, ''), dob), ?, ?) AND (pnc_checkup >= 3 OR IFNULL(pnc3_date, '') NOT IN ('', '0000-00-00'))",
        "SELECT COUNT(*) FROM tblchild WHERE asha_id = ? AND inrange(dob, ?, ?) AND IFNULL(bcg0, '') NOT IN ('', '0000-00-00')"};

    final File root, dir, dbFile;
    final Connection db;
    final Map<String, Set<String>> columns = new HashMap<String, Set<String>>();
    HttpServer backend;
    HttpsServer https;
    ServerSocket front;
    ExecutorService pool;

    StubServer(File root, File dir) throws Exception {
        this.root = root; this.dir = dir; dir.mkdirs();
        dbFile = new File(dir, "server.db");
        boolean fresh = !dbFile.exists();
        db = open(dbFile);
        if (fresh) {
            Statement s = db.createStatement();
            script(s, new File(root, "src/main/assets/appejan.sql"));
            script(s, new File(root, "stubs/server/seed.sql"));
        }
    }

    /** Starts the server: plain http on httpPort, https on httpsPort (0 = any free port, -1 = none); records in dataDir/server.db. */
    public static synchronized void start(int httpPort, int httpsPort, File dataDir) throws Exception {
        if (current != null) stop();
        final StubServer s = new StubServer(new File(System.getProperty("stubserver.root", ".")), dataDir);
        InetAddress lo = InetAddress.getLoopbackAddress();
        if (System.getProperty("sun.net.httpserver.maxReqHeaderSize") == null) System.setProperty("sun.net.httpserver.maxReqHeaderSize", "67108864");
        s.pool = Executors.newFixedThreadPool(4);
        s.backend = HttpServer.create(new InetSocketAddress(lo, 0), 0);
        s.backend.createContext("/", s);
        s.backend.setExecutor(s.pool);
        s.backend.start();
        if (httpPort >= 0) {
            s.front = new ServerSocket();
            s.front.setReuseAddress(true);
            s.front.bind(new InetSocketAddress(lo, httpPort));
            Thread t = new Thread(new Runnable() { public void run() { s.accept(); } }, "stubserver-http");
            t.setDaemon(true);
            t.start();
        }
        if (httpsPort >= 0) {
            s.https = HttpsServer.create(new InetSocketAddress(lo, httpsPort), 0);
            s.https.setHttpsConfigurator(new HttpsConfigurator(s.tls()));
            s.https.createContext("/", s);
            s.https.setExecutor(s.pool);
            s.https.start();
        }
        current = s;
    }

    public static synchronized void stop() {
        StubServer s = current;
        current = null;
        if (s == null) return;
        try { if (s.front != null) s.front.close(); } catch (IOException e) { }
        if (s.https != null) s.https.stop(0);
        s.backend.stop(0);
        s.pool.shutdownNow();
        try { s.db.close(); } catch (SQLException e) { }
    }

    public static int httpPort() { return current.front.getLocalPort(); }

    public static int httpsPort() { return current.https.getAddress().getPort(); }

    /** Base URL to put in DBAdapter.resturl when the http port is not 80. */
    public static String url() { return "http://127.0.0.1:" + httpPort() + "/android1/"; }

    public static void main(String[] a) throws Exception {
        start(a.length > 0 ? Integer.parseInt(a[0]) : 80, a.length > 1 ? Integer.parseInt(a[1]) : 443,
                new File(a.length > 2 ? a[2] : "target/stubserver"));
        System.out.println("stub server: http " + httpPort() + ", https " + httpsPort() + ", data "
                + current.dbFile.getAbsolutePath() + ", trust store " + System.getProperty("javax.net.ssl.trustStore"));
        Thread.currentThread().join();
    }

    static Connection open(File f) throws SQLException {
        Connection c = new org.sqlite.JDBC().connect("jdbc:sqlite:" + f.getAbsolutePath(), new Properties());
        org.sqlite.Function.create(c, "inrange", new org.sqlite.Function() {
            protected void xFunc() throws SQLException {
                String from = value_text(1), to = value_text(2), d = day(value_text(0));
                result(from == null && to == null ? 1 : d != null && (from == null || d.compareTo(from) >= 0) && (to == null || d.compareTo(to) <= 0) ? 1 : 0);
            }
        });
        return c;
    }

    /** The date in any of the app's forms (Y-M-D, D-M-Y, with - or /) as yyyy-MM-dd, or null. */
    static String day(String s) {
        if (s == null) return null;
        Matcher m = Pattern.compile("(\\d{4})[-/](\\d{1,2})[-/](\\d{1,2})").matcher(s);
        int y, mo, d;
        if (m.find()) { y = Integer.parseInt(m.group(1)); mo = Integer.parseInt(m.group(2)); d = Integer.parseInt(m.group(3)); }
        else {
            m = Pattern.compile("(\\d{1,2})[-/](\\d{1,2})[-/](\\d{4})").matcher(s);
            if (!m.find()) return null;
            d = Integer.parseInt(m.group(1)); mo = Integer.parseInt(m.group(2)); y = Integer.parseInt(m.group(3));
        }
        return mo < 1 || mo > 12 || d < 1 || d > 31 ? null : String.format("%04d-%02d-%02d", y, mo, d);
    }

    static void script(Statement s, File f) throws Exception {
        String t = new String(Files.readAllBytes(f.toPath()), U);
        StringBuilder b = new StringBuilder();
        boolean q = false;
        for (int i = 0; i < t.length(); i++) {
            char c = t.charAt(i);
            if (!q && c == '-' && t.startsWith("--", i)) { while (i < t.length() && t.charAt(i) != '\n') i++; b.append('\n'); continue; }
            if (c == '\'') q = !q;
            if (!q && c == ';') { if (b.toString().trim().length() > 0) s.execute(b.toString()); b.setLength(0); } else b.append(c);
        }
        if (b.toString().trim().length() > 0) s.execute(b.toString());
    }

    // ---- https: a certificate made at run time, trusted by this JVM ----

    SSLContext tls() throws Exception {
        File ks = new File(dir, "stub.p12"), ts = new File(dir, "truststore.p12");
        if (!ks.exists()) {
            Process p = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool",
                    "-genkeypair", "-alias", "stub", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650", "-dname", "CN=server.example",
                    "-ext", "SAN=dns:server.example,dns:dashboard.example,dns:reports.example,dns:mpr-reports.example,dns:localhost,ip:127.0.0.1",
                    "-storetype", "PKCS12", "-keystore", ks.getPath(), "-storepass", PASS, "-keypass", PASS).redirectErrorStream(true).start();
            String out = new String(readAll(p.getInputStream()), U);
            if (p.waitFor() != 0) throw new IOException("keytool: " + out);
        }
        KeyStore k = KeyStore.getInstance("PKCS12"), t = KeyStore.getInstance("PKCS12");
        InputStream in = new FileInputStream(ks);
        try { k.load(in, PASS.toCharArray()); } finally { in.close(); }
        t.load(null, null);
        File cacerts = new File(System.getProperty("java.home"), "lib/security/cacerts");
        if (cacerts.exists()) {
            KeyStore c = KeyStore.getInstance(KeyStore.getDefaultType());
            in = new FileInputStream(cacerts);
            try { c.load(in, null); } finally { in.close(); }
            for (String al : Collections.list(c.aliases())) if (c.isCertificateEntry(al)) t.setCertificateEntry(al, c.getCertificate(al));
        }
        t.setCertificateEntry("stubserver", k.getCertificate("stub"));
        OutputStream o = new FileOutputStream(ts);
        try { t.store(o, PASS.toCharArray()); } finally { o.close(); }
        System.setProperty("javax.net.ssl.trustStore", ts.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", PASS);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(k, PASS.toCharArray());
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(t);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
        SSLContext.setDefault(ctx);
        HttpsURLConnection.setDefaultSSLSocketFactory(ctx.getSocketFactory());
        return ctx;
    }

    // ---- plain http front: takes the request line as the app sends it (raw Hindi, spaces, |) and escapes it for HttpServer ----

    void accept() {
        while (!front.isClosed()) {
            try {
                final Socket c = front.accept();
                Thread t = new Thread(new Runnable() { public void run() { relay(c); } }, "stubserver-relay");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                if (front.isClosed()) return;
            }
        }
    }

    void relay(Socket client) {
        try {
            Socket b = new Socket(InetAddress.getLoopbackAddress(), backend.getAddress().getPort());
            try {
                final InputStream in = new BufferedInputStream(client.getInputStream());
                ByteArrayOutputStream head = new ByteArrayOutputStream();
                int c, nl = 0;
                while (nl < 2 && (c = in.read()) >= 0) {
                    head.write(c);
                    if (c == '\n') nl++; else if (c != '\r') nl = 0;
                }
                String h = new String(head.toByteArray(), L1);
                int eol = h.indexOf('\n');
                if (eol < 0) return;
                String line = h.substring(0, eol).replace("\r", "");
                int sp1 = line.indexOf(' '), sp2 = line.lastIndexOf(' ');
                boolean v = sp2 > sp1 && line.startsWith("HTTP/", sp2 + 1);
                StringBuilder out = new StringBuilder(line.substring(0, Math.max(sp1, 0))).append(' ')
                        .append(escape(line.substring(sp1 + 1, v ? sp2 : line.length()))).append(' ').append(v ? line.substring(sp2 + 1) : "HTTP/1.1").append("\r\n");
                for (String hl : h.substring(eol + 1).split("\r?\n"))
                    if (hl.length() > 0 && !hl.toLowerCase(Locale.ROOT).startsWith("connection:")) out.append(hl).append("\r\n");
                final OutputStream bo = b.getOutputStream();
                bo.write(out.append("Connection: close\r\n\r\n").toString().getBytes(L1));
                bo.flush();
                Thread t = new Thread(new Runnable() { public void run() { try { copy(in, bo); } catch (IOException e) { } } });
                t.setDaemon(true);
                t.start();
                copy(b.getInputStream(), client.getOutputStream());
            } finally {
                b.close();
                client.close();
            }
        } catch (IOException e) { }
    }

    static String escape(String target) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < target.length(); i++) {
            char c = target.charAt(i);
            boolean pct = c == '%' && i + 2 < target.length() && hex(target.charAt(i + 1)) && hex(target.charAt(i + 2));
            if (!pct && (c <= 0x20 || c >= 0x7f || "\"<>\\^`{|}%#".indexOf(c) >= 0)) b.append(String.format("%%%02X", (int) c & 0xff));
            else b.append(c);
        }
        return b.toString();
    }

    static boolean hex(char c) { return Character.digit(c, 16) >= 0; }

    static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) { out.write(buf, 0, n); out.flush(); }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        copy(in, o);
        return o.toByteArray();
    }

    // ---- requests ----

    public void handle(HttpExchange x) throws IOException {
        try {
            String path = x.getRequestURI().getRawPath(), q = x.getRequestURI().getRawQuery();
            if (q == null) q = "";
            byte[] body = readAll(x.getRequestBody());
            String name = path.substring(path.lastIndexOf('/') + 1);
            synchronized (this) { route(x, path, name, q, body); }
        } catch (Exception e) {
            send(x, 500, "text/plain; charset=utf-8", e.toString().getBytes(U));
        }
    }

    void route(HttpExchange x, String path, String name, String q, byte[] body) throws Exception {
        Map<String, String> p = params(q);
        if (name.equals("pdo_sqlite.php")) send(x, 200, "application/octet-stream", download(p.get("asha")));
        else if (name.equals("getform6data.php")) json(x, form6());
        else if (name.equals("form6_answer.php")) json(x, form6Answer(x, q, body));
        else if (name.equals("insert_grevience.php")) json(x, grievance(x, body));
        else if (name.equals("essentialvideo.php")) json(x, media(x, path, p.get("district"), "family_welfare", "ANC", "PNC", "IMNCI"));
        else if (name.equals("galleryvideo.php")) json(x, media(x, path, p.get("district"), "formats", "guideline", "iec_material", "orders_circulars", "video"));
        else if (path.matches(".*/media/\\d+/[^/]+")) file(x, path);
        else if (name.matches("user_an\\d+\\.png")) photo(x, name.substring(7, name.length() - 4));
        else if (name.equals("v3gp_hindi.zip")) send(x, 200, "application/zip", clips());
        else if (name.equals("dashboardcal.php")) json(x, dashboard(p.get("asha_mobile"), day(p.get("startdate")), day(p.get("enddate"))));
        else if (name.equals("aGrade.php")) grade(x, p.get("val"));
        else if (name.equals("form6_excel_android.php")) sheet(x, p.get("searchsubcenterid"), p.get("date"));
        else if (path.contains("/browser-graph/")) graph(x, name, p.get("id"));
        else {
            String r = upload(name, q);
            if (r == null) send(x, 404, "text/plain", "not found".getBytes(U));
            else json(x, "{\"status\":\"" + (r.isEmpty() ? OK : "error") + "\",\"message\":" + js(r.isEmpty() ? name : r) + "}");
        }
    }

    static void send(HttpExchange x, int code, String type, byte[] b) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(code, b.length == 0 ? -1 : b.length);
        if (b.length > 0) x.getResponseBody().write(b);
        x.close();
    }

    static void json(HttpExchange x, String s) throws IOException { send(x, 200, "application/json; charset=utf-8", s.getBytes(U)); }

    static void html(HttpExchange x, String title, String inner) throws IOException {
        send(x, 200, "text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title)
                + "</title><style>table{border-collapse:collapse}td,th{border:1px solid #999;padding:4px}.bar{background:#d35400;height:10px}</style></head><body><h2>"
                + esc(title) + "</h2>" + inner + "</body></html>").getBytes(U));
    }

    /** Percent-decodes %XX only: a raw + stays a +, as the app's messages carry Base64 and "A+" unencoded. */
    static String pct(String s) {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        byte[] b = s.getBytes(U);
        for (int i = 0; i < b.length; i++) {
            if (b[i] == '%' && i + 2 < b.length && hex((char) b[i + 1]) && hex((char) b[i + 2])) {
                o.write(Integer.parseInt(new String(b, i + 1, 2, L1), 16));
                i += 2;
            } else o.write(b[i]);
        }
        return new String(o.toByteArray(), U);
    }

    static Map<String, String> params(String q) {
        Map<String, String> m = new LinkedHashMap<String, String>();
        for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) m.put(pct(kv.substring(0, i)), pct(kv.substring(i + 1)));
        }
        return m;
    }

    static String js(String s) {
        if (s == null) return "null";
        StringBuilder b = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') b.append('\\').append(c);
            else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
            else b.append(c);
        }
        return b.append('"').toString();
    }

    static String esc(String s) { return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;"); }

    static boolean blank(String s) { return s == null || s.trim().isEmpty() || s.equals("null"); }

    // ---- who a login number stands for ----

    /** ASHA ids (asha_dets.aid) of a number: an ASHA's mobile, an Anganwadi worker's mobile, or a sub-centre id / ANM mobile. */
    List<Long> ids(String number) throws SQLException {
        List<Long> r = new ArrayList<Long>();
        if (blank(number)) return r;
        PreparedStatement s = db.prepareStatement("SELECT aid FROM asha_dets WHERE aid = ?1 OR sub_id = ?1 OR mobile_anm = ?1"
                + " OR aganwadi IN (SELECT aganwadi FROM anganwadi_login WHERE mobile = ?1) ORDER BY aid");
        s.setString(1, number.trim());
        ResultSet rs = s.executeQuery();
        while (rs.next()) r.add(rs.getLong(1));
        s.close();
        return r;
    }

    // ---- login download ----

    byte[] download(String number) throws Exception {
        List<Long> ids = ids(number);
        if (ids.isEmpty()) return new byte[0];
        File f = File.createTempFile("download", ".db", dir);
        f.delete();
        try {
            Connection c = open(f);
            try {
                Statement s = c.createStatement();
                script(s, new File(root, "src/main/assets/appejan.sql"));
                PreparedStatement at = c.prepareStatement("ATTACH DATABASE ? AS s");
                at.setString(1, dbFile.getAbsolutePath());
                at.execute();
                s.execute("CREATE TEMP TABLE ids (id INTEGER)");
                PreparedStatement in = c.prepareStatement("INSERT INTO temp.ids VALUES (?)");
                for (Long id : ids) { in.setLong(1, id); in.execute(); }
                for (String t : TABLES) {
                    Set<String> cols = new LinkedHashSet<String>(cols(c, "main", t));
                    cols.retainAll(cols(c, "s", t));
                    String l = String.join(", ", cols);
                    s.execute("INSERT INTO main." + t + " (" + l + ") SELECT " + l + " FROM s." + t + " WHERE "
                            + (t.equals("asha_dets") ? "aid" : "asha_id") + " IN (SELECT id FROM temp.ids)");
                }
                s.execute("INSERT INTO main.ec_no SELECT asha_id, MAX(ec_no) FROM s.ecs WHERE asha_id IN (SELECT id FROM temp.ids) GROUP BY asha_id");
                PreparedStatement up = c.prepareStatement("UPDATE main.asha_dets SET total_ecs = ?, total_anc = ?, total_pnc = ?, total_imnci = ? WHERE aid = ?");
                for (Long id : ids) {
                    long[] n = figures(Collections.singletonList(id), null, null);
                    for (int i = 0; i < 4; i++) up.setLong(i + 1, n[i]);
                    up.setLong(5, id);
                    up.execute();
                }
                if (scalar("SELECT mobile FROM anganwadi_login WHERE mobile = ?", number.trim()) != null) {
                    for (String t : new String[]{"asha_dets", "ecs", "preg_reg", "anc_visit", "tblchild", "imnci_weight", "ec_no"}) {
                        PreparedStatement w = c.prepareStatement("UPDATE main." + t + " SET " + (t.equals("asha_dets") ? "aid" : "asha_id") + " = ?");
                        w.setString(1, number.trim());
                        w.execute();
                    }
                }
                s.execute("DETACH DATABASE s");
                s.execute("PRAGMA user_version = 1");
            } finally {
                c.close();
            }
            return Files.readAllBytes(f.toPath());
        } finally {
            f.delete();
        }
    }

    static List<String> cols(Connection c, String schema, String table) throws SQLException {
        List<String> r = new ArrayList<String>();
        ResultSet rs = c.createStatement().executeQuery("PRAGMA " + schema + ".table_info(" + table + ")");
        while (rs.next()) r.add(rs.getString("name"));
        rs.close();
        return r;
    }

    Set<String> cols(String table) throws SQLException {
        Set<String> s = columns.get(table);
        if (s == null) columns.put(table, s = new HashSet<String>(cols(db, "main", table)));
        return s;
    }

    // ---- the upload queue ----

    /** Stores one queued message; null for an unknown endpoint, "" when stored, else the reason it was not. */
    String upload(String name, String q) throws Exception {
        String m = q.startsWith("msg=") ? q.substring(4) : q;
        try {
            if (name.equals("insert_ecs.php")) positional(m, ECS_FORM, ECS_ALL);
            else if (name.equals("insert_anc.php")) positional(m, ANC);
            else if (name.equals("insert_anc_2.php")) positional(m, ANC2);
            else if (name.equals("insert_new_ancv.php")) positional(m, ANCV);
            else if (name.equals("insert_pnc.php") || name.equals("insert_pnc_12.php")) positional(m, PNC);
            else if (name.equals("insert_imnci.php")) positional(m, IMNCI, IMNCI_VISIT);
            else if (name.equals("insert_imnci_2.php")) positional(m, IMNCI2);
            else if (name.equals("insertpnc.php") || name.equals("updatepnc.php")) pnc(q, name.startsWith("insert"));
            else if (name.equals("insertimnci.php")) imnci(q);
            else if (name.equals("childimageupload.php") || name.equals("ancmahilaimageupload.php")) image(q, name.startsWith("child"));
            else if (name.equals("mchnday.php")) mchnday(params(q));
            else if (name.equals("deleteuser.php")) delete(params(q));
            else if (name.equals("insert-other-member.php")) otherMember(params(q));
            else return null;
            return "";
        } catch (IllegalArgumentException e) {
            return e.getMessage();
        }
    }

    void positional(String msg, Spec... specs) throws SQLException {
        String[] v = pct(msg).split(" ", -1);
        Spec sp = specs[0];
        for (Spec s : specs) if (s.f.length == v.length) sp = s;
        if (v.length <= Math.max(sp.asha, sp.ec)) throw new IllegalArgumentException("too few fields: " + v.length);
        String asha = v[sp.asha], ec = sp.ec >= 0 && sp.ec < v.length ? v[sp.ec] : null;
        if (sp.ec < 0 && v.length > 1) ec = scalar("SELECT ec_no FROM preg_reg WHERE asha_id = ? AND _id = ?", asha, v[1]);
        if (blank(asha) || blank(ec)) throw new IllegalArgumentException("no asha_id / ec_no");
        String sfx = sp.sfx >= 0 && sp.sfx < v.length ? v[sp.sfx].replaceAll("\\..*", "") : "";
        Map<String, Map<String, String>> t = new LinkedHashMap<String, Map<String, String>>();
        for (String c : sp.consts) put(t, sp.table, c.substring(0, c.indexOf('=')), c.substring(c.indexOf('=') + 1));
        for (int i = 0; i < sp.f.length && i < v.length; i++)
            for (String tok : sp.f[i].split("\\|")) if (!tok.equals("-")) put(t, sp.table, tok.replace("#", sfx), v[i]);
        for (Map.Entry<String, Map<String, String>> e : t.entrySet()) save(e.getKey(), asha, ec, null, e.getValue());
    }

    static void put(Map<String, Map<String, String>> t, String main, String tok, String val) {
        String table = main;
        if (tok.length() > 2 && tok.charAt(1) == '.') {
            table = tok.startsWith("e.") ? "ecs" : tok.startsWith("v.") ? "anc_visit" : tok.startsWith("c.") ? "tblchild" : "preg_reg";
            tok = tok.substring(2);
        }
        Map<String, String> m = t.get(table);
        if (m == null) t.put(table, m = new LinkedHashMap<String, String>());
        m.put(tok, val);
    }

    /** Updates the couple's row (or child baby_no) with the known columns, inserting it if missing; tblchild rows from positional messages are only updated. */
    void save(String table, String asha, String ec, String babyNo, Map<String, String> vals) throws SQLException {
        asha = centre(asha);
        Set<String> known = cols(table);
        List<String> names = new ArrayList<String>();
        List<String> args = new ArrayList<String>();
        for (Map.Entry<String, String> e : vals.entrySet()) {
            String k = e.getKey();
            if (known.contains(k) && !k.equals("asha_id") && !k.equals("ec_no") && !k.equals("id") && !(babyNo != null && k.equals("baby_no"))) {
                names.add(k);
                args.add("null".equals(e.getValue()) ? null : e.getValue());
            }
        }
        String where = " WHERE asha_id = ? AND ec_no = ?" + (babyNo != null ? " AND baby_no = ?" : "");
        int n = 0;
        if (!names.isEmpty()) {
            StringBuilder sql = new StringBuilder("UPDATE " + table + " SET ");
            for (int i = 0; i < names.size(); i++) sql.append(i > 0 ? ", " : "").append(names.get(i)).append(" = ?");
            List<String> a = new ArrayList<String>(args);
            a.add(asha); a.add(ec);
            if (babyNo != null) a.add(babyNo);
            n = exec(sql + where, a.toArray(new String[0]));
        }
        if (n > 0 || (table.equals("tblchild") && babyNo == null) || !scalar("SELECT COUNT(*) FROM " + table + where,
                babyNo != null ? new String[]{asha, ec, babyNo} : new String[]{asha, ec}).equals("0")) return;
        names.add("asha_id"); args.add(asha);
        names.add("ec_no"); args.add(ec);
        if (babyNo != null) { names.add("baby_no"); args.add(babyNo); }
        StringBuilder qm = new StringBuilder();
        for (int i = 0; i < names.size(); i++) qm.append(i > 0 ? ", ?" : "?");
        exec("INSERT INTO " + table + " (" + String.join(", ", names) + ") VALUES (" + qm + ")", args.toArray(new String[0]));
    }

    int exec(String sql, String... a) throws SQLException {
        PreparedStatement s = db.prepareStatement(sql);
        try {
            for (int i = 0; i < a.length; i++) s.setString(i + 1, a[i]);
            return s.executeUpdate();
        } finally {
            s.close();
        }
    }

    String scalar(String sql, String... a) throws SQLException {
        PreparedStatement s = db.prepareStatement(sql);
        try {
            for (int i = 0; i < a.length; i++) s.setString(i + 1, a[i]);
            ResultSet rs = s.executeQuery();
            return rs.next() ? rs.getString(1) : null;
        } finally {
            s.close();
        }
    }

    /** insertpnc / updatepnc: preg_reg columns as key=value, children in child_data (records joined by @_, fields by commas). */
    void pnc(String q, boolean first) throws SQLException {
        Map<String, String> preg = new LinkedHashMap<String, String>();
        List<String> kids = new ArrayList<String>();
        for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            if (i <= 0) continue;
            String k = pct(kv.substring(0, i)), v = pct(kv.substring(i + 1));
            if (k.equals("child_data")) kids.addAll(Arrays.asList(v.split("@_"))); else preg.put(k, v);
        }
        String asha = preg.get("asha_id"), ec = preg.get("ec_no");
        if (blank(asha) || blank(ec)) throw new IllegalArgumentException("no asha_id / ec_no");
        if (!preg.containsKey("dob") && preg.containsKey("ddate")) preg.put("dob", preg.get("ddate"));
        preg.put("dstate", "1");
        save("preg_reg", asha, ec, null, preg);
        Map<String, String> e = new HashMap<String, String>();
        e.put("activity_status", "2");
        if (first) e.put("activity_checkup_status", "1");
        save("ecs", asha, ec, null, e);
        if (!first) exec("UPDATE ecs SET activity_checkup_status = IFNULL(activity_checkup_status, 0) + 1 WHERE asha_id = ? AND ec_no = ?", asha, ec);
        String[] layout = first ? CHILD_FIRST : CHILD_NEXT;
        for (String rec : kids) {
            String[] f = rec.split(",", -1);
            Map<String, String> c = new LinkedHashMap<String, String>();
            for (int i = 0; i < layout.length && i < f.length; i++) c.put(layout[i], f[i]);
            String no = c.get("baby_no");
            if (blank(no)) continue;
            if (!c.containsKey("dob") || blank(c.get("dob"))) c.put("dob", preg.get("dob"));
            save("tblchild", asha, ec, no, c);
        }
    }

    /** insertimnci: tblchild columns as key=value, keyed by asha_id, ec_no and baby_no. */
    void imnci(String q) throws SQLException {
        Map<String, String> c = params(q);
        String asha = c.get("asha_id"), ec = c.get("ec_no"), no = c.get("baby_no");
        if (blank(asha) || blank(ec)) throw new IllegalArgumentException("no asha_id / ec_no");
        if (blank(no)) no = scalar("SELECT MIN(baby_no) FROM tblchild WHERE asha_id = ? AND ec_no = ?", asha, ec);
        save("tblchild", asha, ec, blank(no) ? "1" : no, c);
        Map<String, String> e = new HashMap<String, String>();
        e.put("activity_status", "3");
        save("ecs", asha, ec, null, e);
    }

    /** childimageupload: child&asha&ec&base64; ancmahilaimageupload: E|M&asha&ec&base64. */
    void image(String q, boolean child) throws SQLException {
        String[] p = q.split("&", 4);
        if (p.length < 4 || blank(p[1]) || blank(p[2])) throw new IllegalArgumentException("no asha_id / ec_no");
        byte[] png;
        try { png = Base64.getMimeDecoder().decode(pct(p[3])); } catch (IllegalArgumentException e) { throw new IllegalArgumentException("bad image"); }
        String kind = (child ? "C" : "") + pct(p[0]);
        p[1] = centre(p[1]);
        exec("DELETE FROM photo WHERE kind = ? AND asha_id = ? AND ec_no = ?", kind, p[1], p[2]);
        PreparedStatement s = db.prepareStatement("INSERT INTO photo VALUES (?, ?, ?, ?)");
        s.setString(1, kind); s.setString(2, p[1]); s.setString(3, p[2]); s.setBytes(4, png);
        s.execute();
        s.close();
    }

    void mchnday(Map<String, String> p) throws SQLException {
        String[] d = (p.containsKey("data") ? p.get("data") : "").split("@_", -1);
        if (d.length < 9) throw new IllegalArgumentException("data needs 9 fields");
        int n = exec("UPDATE asha_dets SET high_risk_area = ?, population = ?, anm_mchnday = ?, vaccination_place = ?, asha_name = ?, vaccin_avd = ?, vaccin_depo_distance = ?"
                + " WHERE aid = ? OR (aid IS NULL AND aganwadi = ?)", d[2], d[3], d[4], d[5], d[6], d[7], d[8], d[0], d[1]);
        if (n == 0) throw new IllegalArgumentException("unknown aid " + d[0]);
    }

    /** The centre's ASHA id for an Anganwadi worker's login number; any other id as it is. */
    String centre(String asha) throws SQLException {
        String aid = scalar("SELECT d.aid FROM anganwadi_login l JOIN asha_dets d ON d.aganwadi = l.aganwadi WHERE l.mobile = ?", asha);
        return aid != null ? aid : asha;
    }

    void delete(Map<String, String> p) throws SQLException {
        String a = centre(p.get("asha")), ec = p.get("ec");
        if (blank(a) || blank(ec)) throw new IllegalArgumentException("no asha / ec");
        for (String t : new String[]{"ecs", "preg_reg", "anc_visit", "tblchild", "photo"}) exec("DELETE FROM " + t + " WHERE asha_id = ? AND ec_no = ?", a, ec);
        exec("DELETE FROM imnci_weight WHERE asha_id = ? AND eligible_couple_no = ?", a, ec);
    }

    void otherMember(Map<String, String> p) throws SQLException {
        if (blank(p.get("asha_id"))) throw new IllegalArgumentException("no asha_id");
        exec("INSERT INTO other_member VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)", p.get("asha_id"), p.get("family_no"), p.get("name"),
                p.get("gender"), p.get("dob"), p.get("diseases"), p.get("weight"), p.get("height"), p.get("data_vaccination"));
    }

    // ---- Form 6, help, videos, photo ----

    String form6() throws SQLException {
        StringBuilder b = new StringBuilder("[");
        ResultSet g = db.createStatement().executeQuery("SELECT group_id, group_name FROM form6_group ORDER BY group_id");
        PreparedStatement qs = db.prepareStatement("SELECT * FROM form6_question WHERE group_id = ? ORDER BY sort_order");
        while (g.next()) {
            b.append(b.length() > 1 ? "," : "").append("{\"group\":").append(js(g.getString(2))).append(",\"group_id\":").append(js(g.getString(1))).append(",\"groupdata\":[");
            qs.setString(1, g.getString(1));
            ResultSet r = qs.executeQuery();
            for (int n = 0; r.next(); n++) {
                b.append(n > 0 ? "," : "").append("{");
                for (String c : new String[]{"id", "question_type", "radio_option", "checkbox_option", "label", "applicable_for", "hint", "required",
                        "constrain_operator", "constrain_value", "constrain_value_type", "constrain_message", "appearance", "text_color", "background_color", "group_id", "sort_order"}) {
                    String v = r.getString(c);
                    b.append(c.equals("id") ? "" : ",").append(js(c)).append(':');
                    if (c.endsWith("_option")) {
                        b.append('[');
                        if (!blank(v)) for (String o : v.split("\\|", -1)) b.append(b.charAt(b.length() - 1) == '[' ? "" : ",").append(js(o));
                        b.append(']');
                    } else b.append(js(v == null ? "" : v));
                }
                b.append("}");
            }
            b.append("]}");
        }
        g.close();
        qs.close();
        return b.append("]").toString();
    }

    String form6Answer(HttpExchange x, String q, byte[] body) throws Exception {
        Map<String, String> p = params(q);
        for (String kv : new String(body, U).split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) p.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
        String sub = p.get("sub_id"), asha = p.containsKey("asha_id") ? p.get("asha_id") : "", date = p.get("form6_date"), data = p.get("data");
        if (blank(sub) || blank(date) || data == null) return "{\"status\":\"error\",\"message\":\"sub_id, form6_date and data are needed\"}";
        for (String item : data.split("@\\$")) {
            String[] f = item.split("@_", 3);
            if (f.length < 2 || blank(f[0])) continue;
            exec("DELETE FROM form6_answer WHERE sub_id = ? AND asha_id = ? AND form6_date = ? AND question_id = ?", sub, asha, date, f[0]);
            exec("INSERT INTO form6_answer VALUES (?, ?, ?, ?, ?, ?)", sub, asha, date, f[0], f[1], f.length > 2 ? f[2] : "");
        }
        return "{\"status\":\"Success\",\"message\":\"फॉर्म 6 सुरक्षित हो गया\"}";
    }

    /** insert_grevience: multipart sub_id, version, resion and the database file. */
    String grievance(HttpExchange x, byte[] body) throws Exception {
        String type = x.getRequestHeaders().getFirst("Content-Type");
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(type == null ? "" : type);
        if (!bm.find()) return "{\"status\":\"error\"}";
        Map<String, byte[]> parts = new HashMap<String, byte[]>();
        String all = new String(body, L1), sep = "--" + bm.group(1);
        for (String part : all.split(Pattern.quote(sep))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            Matcher n = Pattern.compile("name=\"([^\"]*)\"").matcher(part.substring(0, h));
            String v = part.substring(h + 4);
            if (v.endsWith("\r\n")) v = v.substring(0, v.length() - 2);
            if (n.find()) parts.put(n.group(1), v.getBytes(L1));
        }
        if (!parts.containsKey("sub_id")) return "{\"status\":\"error\"}";
        PreparedStatement s = db.prepareStatement("INSERT INTO grievance VALUES (?, ?, ?, ?, ?)");
        s.setString(1, str(parts.get("sub_id")));
        s.setString(2, str(parts.get("version")));
        s.setString(3, str(parts.get("resion")));
        s.setBytes(4, parts.get("file"));
        s.setString(5, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        s.execute();
        s.close();
        return "{\"status\":\"Success\"}";
    }

    static String str(byte[] b) { return b == null ? null : new String(b, U); }

    String media(HttpExchange x, String path, String district, String... cats) throws SQLException {
        String host = x.getRequestHeaders().getFirst("Host");
        String base = "http://" + (host == null ? "server.example" : host) + path.substring(0, path.lastIndexOf('/') + 1) + "media/";
        StringBuilder b = new StringBuilder("{\"data\":[{");
        PreparedStatement s = db.prepareStatement("SELECT id, titlename FROM media WHERE category = ? AND (district IS NULL OR district = ?) ORDER BY id");
        for (int i = 0; i < cats.length; i++) {
            b.append(i > 0 ? "," : "").append(js(cats[i])).append(":[");
            s.setString(1, cats[i]);
            s.setString(2, district);
            ResultSet r = s.executeQuery();
            for (int n = 0; r.next(); n++)
                b.append(n > 0 ? "," : "").append("{\"category\":").append(js(cats[i])).append(",\"videoname\":").append(js(base + r.getLong(1) + "/" + r.getString(2)))
                        .append(",\"titlename\":").append(js(r.getString(2))).append("}");
            b.append("]");
        }
        s.close();
        return b.append("}]}").toString();
    }

    void file(HttpExchange x, String path) throws Exception {
        String[] p = path.split("/");
        PreparedStatement s = db.prepareStatement("SELECT body FROM media WHERE id = ? AND titlename = ?");
        s.setString(1, p[p.length - 2]);
        s.setString(2, pct(p[p.length - 1]));
        ResultSet r = s.executeQuery();
        byte[] b = r.next() ? r.getBytes(1) : null;
        s.close();
        if (b == null) { send(x, 404, "text/plain", "not found".getBytes(U)); return; }
        String t = URLConnection.guessContentTypeFromName(p[p.length - 1]);
        send(x, 200, t != null ? t : path.endsWith(".mp4") ? "video/mp4" : "application/octet-stream", b);
    }

    /** img/user_an<id>.png: a picture drawn for a known sub-centre / ANM, 404 otherwise. */
    void photo(HttpExchange x, String id) throws Exception {
        if (scalar("SELECT COUNT(*) FROM asha_dets WHERE sub_id = ?1 OR mobile_anm = ?1", id).equals("0")) {
            send(x, 404, "text/plain", "not found".getBytes(U));
            return;
        }
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 96, 96);
        g.setColor(new Color(0x800000 | (id.hashCode() & 0x7fff7f)));
        g.fillOval(28, 12, 40, 40);
        g.fillRoundRect(14, 56, 68, 40, 30, 30);
        g.dispose();
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        ImageIO.write(img, "png", o);
        send(x, 200, "image/png", o.toByteArray());
    }

    // ---- v3gp_hindi.zip: placeholder counselling clips (no footage), built here ----

    static final String[] CLIPS = {"ANC 1", "ANC 2", "ANC 3", "ANC 4", "ANC 5", "PNC 1", "PNC 2", "PNC 3", "imnci", "imnci 1", "imnci 2", "imnci 3", "imnci 4"};

    /** One entry per clip name the video screens play, each a clip of its own colour. */
    static byte[] clips() throws IOException {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        ZipOutputStream z = new ZipOutputStream(o);
        for (int i = 0; i < CLIPS.length; i++) {
            z.putNextEntry(new ZipEntry(CLIPS[i]));
            z.write(clip(Color.getHSBColor(i / (float) CLIPS.length, 0.7f, 0.7f)));
            z.closeEntry();
        }
        z.close();
        return o.toByteArray();
    }

    /** A 2-second 3GP file (ftyp, mdat, moov) holding one H.263 picture. */
    static byte[] clip(Color c) throws IOException {
        byte[] frame = h263(c), m = ints(0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000), entry = new byte[38];
        entry[1] = 1; entry[35] = 0x18; entry[36] = entry[37] = (byte) 0xff;   // frame_count 1, compressorname, depth 24, pre_defined -1
        byte[] stbl = box("stbl", box("stsd", ints(0, 1), box("s263", ints(0, 1, 0, 0, 0, 0, 176 << 16 | 144, 0x480000, 0x480000, 0), entry,
                        box("d263", new byte[]{0, 0, 0, 0, 0, 10, 0}))),
                box("stts", ints(0, 1, 1, 2000)), box("stsc", ints(0, 1, 1, 1, 1)), box("stsz", ints(0, 0, 1, frame.length)), box("stco", ints(0, 1, 32)));
        byte[] trak = box("trak", box("tkhd", ints(7, 0, 0, 1, 0, 2000, 0, 0, 0, 0), m, ints(176 << 16, 144 << 16)),
                box("mdia", box("mdhd", ints(0, 0, 0, 1000, 2000, 0x55c40000)), box("hdlr", ints(0, 0), "vide".getBytes(L1), ints(0, 0, 0), "clip\0".getBytes(L1)),
                        box("minf", box("vmhd", ints(1, 0, 0)), box("dinf", box("dref", ints(0, 1), box("url ", ints(1)))), stbl)));
        return join(box("ftyp", "3gp4".getBytes(L1), ints(0x200), "3gp4isom".getBytes(L1)), box("mdat", frame),
                box("moov", box("mvhd", ints(0, 0, 0, 1000, 2000, 0x10000, 0x01000000, 0, 0), m, ints(0, 0, 0, 0, 0, 0, 2)), trak));
    }

    /** A QCIF intra picture of one colour: each macroblock holds only its six blocks' DC levels (pixel value = level). */
    static byte[] h263(Color c) {
        int r = c.getRed(), g = c.getGreen(), b = c.getBlue();
        int[] dc = {level(16 + (65.738 * r + 129.057 * g + 25.064 * b) / 256), level(128 + (-37.945 * r - 74.494 * g + 112.439 * b) / 256),
                level(128 + (112.439 * r - 94.154 * g - 18.285 * b) / 256)};
        Bits w = new Bits();
        w.put(0x20, 22); w.put(0, 8); w.put(0x1040, 13); w.put(8, 5); w.put(0, 2);   // PSC, TR, PTYPE (QCIF, intra), PQUANT, CPM + PEI
        for (int mb = 0; mb < 99; mb++) {
            w.put(1, 1); w.put(3, 4);                                                  // MCBPC intra, CBPY: no AC coefficients
            for (int k = 0; k < 6; k++) w.put(dc[Math.max(0, k - 3)], 8);              // INTRADC: Y Y Y Y Cb Cr
        }
        w.put(0x3f, 22);                                                               // EOS
        return w.bytes();
    }

    static int level(double v) { int n = (int) Math.round(Math.max(1, Math.min(254, v))); return n == 128 ? 129 : n; }

    static final class Bits {
        final ByteArrayOutputStream o = new ByteArrayOutputStream(); int acc, n;
        void put(int v, int len) { for (int i = len - 1; i >= 0; i--) { acc = acc << 1 | (v >> i & 1); if (++n == 8) { o.write(acc); acc = n = 0; } } }
        byte[] bytes() { if (n > 0) put(0, 8 - n); return o.toByteArray(); }
    }

    static byte[] box(String type, byte[]... parts) throws IOException {
        byte[] body = join(parts);
        return join(ints(8 + body.length), type.getBytes(L1), body);
    }

    static byte[] ints(int... v) { ByteBuffer b = ByteBuffer.allocate(4 * v.length); for (int i : v) b.putInt(i); return b.array(); }

    static byte[] join(byte[]... parts) throws IOException { ByteArrayOutputStream o = new ByteArrayOutputStream(); for (byte[] p : parts) o.write(p); return o.toByteArray(); }

    // ---- figures computed from the stored records ----

    long[] figures(List<Long> ids, String from, String to) throws SQLException {
        long[] n = new long[FIG.length];
        for (int i = 0; i < FIG.length; i++) {
            PreparedStatement s = db.prepareStatement(FIG_SQL[i]);
            for (Long id : ids) {
                s.setLong(1, id);
                s.setString(2, from);
                s.setString(3, to);
                ResultSet r = s.executeQuery();
                if (r.next()) n[i] += r.getLong(1);
            }
            s.close();
        }
        return n;
    }

    String dashboard(String id, String from, String to) throws SQLException {
        long[] n = figures(ids(id), from, to);
        StringBuilder b = new StringBuilder("{\"data\":[{");
        for (int i = 0; i < 8; i++) b.append(i > 0 ? "," : "").append(js(FIG[i])).append(':').append(js("" + n[i]));
        return b.append("}]}").toString();
    }

    /** Rows per ASHA: name, centre, figures; last row the sum. */
    List<Object[]> rows(String id, String from, String to) throws SQLException {
        List<Object[]> r = new ArrayList<Object[]>();
        long[] sum = new long[FIG.length];
        for (Long aid : ids(id)) {
            long[] n = figures(Collections.singletonList(aid), from, to);
            for (int i = 0; i < n.length; i++) sum[i] += n[i];
            r.add(new Object[]{scalar("SELECT asha_name FROM asha_dets WHERE aid = ?", "" + aid), scalar("SELECT aganwadi FROM asha_dets WHERE aid = ?", "" + aid), n});
        }
        r.add(new Object[]{"कुल", "", sum});
        return r;
    }

    static String grade(long[] n) {
        double s = 0;
        int k = 0;
        if (n[1] > 0) { s += (double) n[8] / n[1]; k++; }
        if (n[2] > 0) { s += (double) n[9] / n[2]; k++; }
        if (n[3] > 0) { s += (double) n[10] / n[3]; k++; }
        if (k == 0) return "-";
        s /= k;
        return s >= 0.8 ? "A" : s >= 0.6 ? "B" : s >= 0.4 ? "C" : "D";
    }

    static String table(List<Object[]> rows, String[] heads, int[] figs, boolean grade) {
        StringBuilder b = new StringBuilder("<table><tr><th>आशा</th><th>आंगनबाड़ी</th>");
        for (String h : heads) b.append("<th>").append(esc(h)).append("</th>");
        b.append(grade ? "<th>ग्रेड</th>" : "").append("</tr>");
        long max = 1;
        for (Object[] r : rows.subList(0, rows.size() - 1)) for (int f : figs) max = Math.max(max, ((long[]) r[2])[f]);
        for (Object[] r : rows) {
            long[] n = (long[]) r[2];
            b.append("<tr><td>").append(esc((String) r[0])).append("</td><td>").append(esc((String) r[1])).append("</td>");
            for (int f : figs)
                b.append("<td>").append(n[f]).append(r == rows.get(rows.size() - 1) ? "" : "<div class=\"bar\" style=\"width:" + (100 * n[f] / max) + "px\"></div>").append("</td>");
            b.append(grade ? "<td>" + grade(n) + "</td>" : "").append("</tr>");
        }
        return b.append("</table>").toString();
    }

    static final String[] GRADE_HEADS = {"पंजीकृत दंपत्ति", "ए.एन.सी. पंजीकरण", "4 जाँच पूर्ण", "प्रसव", "3 पी.एन.सी. जाँच", "बच्चे", "बी.सी.जी."};
    static final int[] GRADE_FIGS = {0, 1, 8, 2, 9, 3, 10};

    /** aGrade.php?val=<id> <yyyy-MM> <yyyy-MM> */
    void grade(HttpExchange x, String val) throws Exception {
        String[] v = (val == null ? "" : val.trim()).split("\\s+");
        String from = v.length > 1 ? day(v[1] + "-01") : null, to = v.length > 2 ? day(v[2] + "-01") : null;
        if (to != null) to = to.substring(0, 8) + "31";
        html(x, "ग्रेडिंग " + (from == null ? "" : v[1] + " से " + (to == null ? "" : v[2])),
                table(rows(v[0], from, to), GRADE_HEADS, GRADE_FIGS, true) + "<p>ग्रेड: ए.एन.सी. 4 जाँच, 3 पी.एन.सी. जाँच और बी.सी.जी. के औसत प्रतिशत से (A 80%+, B 60%+, C 40%+, अन्यथा D)।</p>");
    }

    void graph(HttpExchange x, String name, String id) throws Exception {
        List<Object[]> r = rows(id, null, null);
        if (name.equals("ec.php")) html(x, "योग्य दंपत्ति", table(r, new String[]{"कुल दंपत्ति", "योग्य दंपत्ति (अभी)", "ए.एन.सी. (अभी)", "पी.एन.सी. (अभी)", "आई.एम.एन.सी.आई. (अभी)"}, new int[]{0, 4, 5, 6, 7}, false));
        else if (name.equals("anc.php")) html(x, "ए.एन.सी.", table(r, new String[]{"पंजीकरण", "4 जाँच पूर्ण", "सक्रिय"}, new int[]{1, 8, 5}, false));
        else if (name.equals("pnc.php")) html(x, "पी.एन.सी.", table(r, new String[]{"प्रसव", "3 पी.एन.सी. जाँच", "सक्रिय"}, new int[]{2, 9, 6}, false));
        else if (name.equals("imnci.php")) html(x, "आई.एम.एन.सी.आई.", table(r, new String[]{"बच्चे", "बी.सी.जी.", "सक्रिय"}, new int[]{3, 10, 7}, false));
        else if (name.equals("indicator.php")) html(x, "संकेतक", table(r, GRADE_HEADS, GRADE_FIGS, true));
        else send(x, 404, "text/plain", "not found".getBytes(U));
    }

    /** form6_excel_android.php?searchsubcenterid=<id>&date=01-<Mon>-<yyyy>: that month's Form 6 answers as an Excel (XML 2003) sheet. */
    void sheet(HttpExchange x, String sub, String date) throws Exception {
        Matcher m = Pattern.compile("(\\d{4})").matcher(date == null ? "" : date);
        String[] d = (date == null ? "" : date).split("-");
        int mon = -1;
        if (d.length > 1) {
            String s = d[1].toLowerCase(Locale.ROOT);
            if (s.matches("\\d+")) mon = Integer.parseInt(s);
            else if (s.length() >= 3) mon = "janfebmaraprmayjunjulaugsepoctnovdec".indexOf(s.substring(0, 3)) / 3 + 1;
        }
        if (!m.find() || mon < 1 || blank(sub)) { send(x, 400, "text/plain", "date 01-<month>-<year> and searchsubcenterid needed".getBytes(U)); return; }
        String from = String.format("%s-%02d-01", m.group(1), mon), to = String.format("%s-%02d-31", m.group(1), mon);
        StringBuilder b = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Workbook xmlns=\"urn:schemas-microsoft-com:office:spreadsheet\" xmlns:ss=\"urn:schemas-microsoft-com:office:spreadsheet\">"
                + "<Worksheet ss:Name=\"Form6\"><Table>");
        PreparedStatement s = db.prepareStatement("SELECT a.form6_date, IFNULL(d.aganwadi, 'Sub Center'), IFNULL(q.label, a.question_id), a.answer FROM form6_answer a"
                + " LEFT JOIN form6_question q ON q.id = a.question_id LEFT JOIN asha_dets d ON d.aid = a.asha_id AND a.asha_id <> ''"
                + " WHERE a.sub_id = ? AND inrange(a.form6_date, ?, ?) ORDER BY a.form6_date, a.asha_id, q.group_id, q.sort_order");
        s.setString(1, sub); s.setString(2, from); s.setString(3, to);
        ResultSet r = s.executeQuery();
        String[][] rows = {{"दिनांक", "आंगनबाड़ी", "प्रश्न", "उत्तर"}};
        List<String[]> all = new ArrayList<String[]>(Arrays.asList(rows));
        while (r.next()) all.add(new String[]{r.getString(1), r.getString(2), r.getString(3), r.getString(4)});
        s.close();
        for (String[] row : all) {
            b.append("<Row>");
            for (String c : row) b.append("<Cell><Data ss:Type=\"String\">").append(esc(c)).append("</Data></Cell>");
            b.append("</Row>");
        }
        send(x, 200, "application/vnd.ms-excel", b.append("</Table></Worksheet></Workbook>").toString().getBytes(U));
    }
}
