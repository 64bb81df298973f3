-- Seed of the stub server (stubs/server/stubserver/StubServer.java), which stands in for the app's web server.
-- Run once on a new server database, after src/main/assets/appejan.sql made the app's tables.
-- One sub-centre (id 1000000001, ANM mobile 9000000001), its three Anganwadi centres with their ASHAs
-- (mobiles 9000000011..13) and Anganwadi workers (mobiles 9000000021..23), the Form 6 questions and a few files.

CREATE TABLE anganwadi_login (mobile INTEGER, aganwadi TEXT);    -- Anganwadi worker's login number -> centre
CREATE TABLE form6_group (group_id INTEGER, group_name TEXT);
CREATE TABLE form6_question (id INTEGER, group_id INTEGER, sort_order INTEGER, question_type TEXT, label TEXT,
  radio_option TEXT, checkbox_option TEXT,          -- options separated by |
  applicable_for TEXT, hint TEXT, required TEXT, constrain_operator TEXT, constrain_value TEXT,
  constrain_value_type TEXT, constrain_message TEXT, appearance TEXT, text_color TEXT, background_color TEXT);
CREATE TABLE form6_answer (sub_id TEXT, asha_id TEXT, form6_date TEXT, question_id TEXT, question_type TEXT, answer TEXT);
CREATE TABLE grievance (sub_id TEXT, version TEXT, reason TEXT, db BLOB, received TEXT);
CREATE TABLE media (id INTEGER PRIMARY KEY, category TEXT, district TEXT, titlename TEXT, body BLOB);  -- district NULL: every district
CREATE TABLE photo (kind TEXT, asha_id INTEGER, ec_no INTEGER, png BLOB);   -- kind: E / M (mother) or C<child no>
CREATE TABLE other_member (asha_id INTEGER, family_no TEXT, name TEXT, gender TEXT, dob TEXT, diseases TEXT,
  weight TEXT, height TEXT, vaccination TEXT);

INSERT INTO asha_dets (aid, asha_name, aganwadi, village, chc, phc, block, distt, anm_name, mobile_anm, sub_id, CBR,
  population, anm_mchnday, vaccination_place, vaccin_depo_distance, vaccin_avd, high_risk_area) VALUES
  (9000000011, 'कमला देवी', 'रामपुरा-1', 'रामपुरा', 'प्रा. स्वा. केन्द्र निवाई', 'उपकेन्द्र रामपुरा', 'निवाई', 'टोंक',
   'सुनीता शर्मा', '9000000001', '1000000001', '24.5', '1200', 'प्रथम-गुरुवार', 'आंगनबाडी केन्द्र', '12', 'yes', 'no'),
  (9000000012, 'गीता बैरवा', 'रामपुरा-2', 'रामपुरा', 'प्रा. स्वा. केन्द्र निवाई', 'उपकेन्द्र रामपुरा', 'निवाई', 'टोंक',
   'सुनीता शर्मा', '9000000001', '1000000001', '24.5', '950', 'द्वितिय-गुरुवार', 'उपकेन्द्र', '12', 'yes', 'no'),
  (9000000013, 'सरोज मीणा', 'खेड़ा', 'खेड़ा', 'प्रा. स्वा. केन्द्र निवाई', 'उपकेन्द्र रामपुरा', 'निवाई', 'टोंक',
   'सुनीता शर्मा', '9000000001', '1000000001', '24.5', '700', 'प्रथम-सोमवार', 'आंगनबाडी केन्द्र', '15', 'no', 'yes');

INSERT INTO anganwadi_login VALUES (9000000021, 'रामपुरा-1'), (9000000022, 'रामपुरा-2'), (9000000023, 'खेड़ा');

INSERT INTO form6_group VALUES (1, 'एम.सी.एच.एन. दिवस'), (2, 'उपकेन्द्र');
INSERT INTO form6_question VALUES
  (11, 1, 1, 'Title', 'सत्र की जानकारी', '', '', 'MCHN Day', '', 'no', '', '', '', '', 'Bold', '#FFFFFF', '#D35400'),
  (12, 1, 2, 'Date', 'सत्र की दिनांक', '', '', 'MCHN Day', '', 'yes', '', '', '', '', '', '', ''),
  (13, 1, 3, 'Select One', 'क्या सत्र आयोजित हुआ?', 'हाँ|नहीं', '', 'MCHN Day', '', 'yes', '', '', '', '', '', '', ''),
  (14, 1, 4, 'Integer', 'टीकाकृत बच्चों की संख्या', '', '', 'MCHN Day', 'संख्या लिखें', 'yes', '', '', '', '', '', '', ''),
  (15, 1, 5, 'Select Multiple', 'सत्र पर उपलब्ध सामग्री', '', 'वैक्सीन|आयरन गोली|ओ.आर.एस.', 'MCHN Day,Sub Center', '', 'no', '', '', '', '', '', '', ''),
  (16, 1, 6, 'Text', 'टिप्पणी', '', '', 'MCHN Day,Sub Center', '', 'no', '', '', '', '', 'Italic', '', ''),
  (21, 2, 1, 'Integer', 'ओ.पी.डी. में आए रोगी', '', '', 'Sub Center', '', 'yes', '', '', '', '', '', '', ''),
  (22, 2, 2, 'Select One', 'क्या उपकेन्द्र पर बिजली है?', 'हाँ|नहीं', '', 'Sub Center', '', 'yes', '', '', '', '', '', '', '');

-- video bodies are a bare MP4 'ftyp' box (placeholders, not playable); documents are small text files
INSERT INTO media (category, district, titlename, body) VALUES
  ('family_welfare', NULL, 'parivar_niyojan.mp4', X'00000018667479706D703432000000006D70343269736F6D'),
  ('ANC', NULL, 'garbhavastha_janch.mp4', X'00000018667479706D703432000000006D70343269736F6D'),
  ('PNC', NULL, 'prasav_ke_baad.mp4', X'00000018667479706D703432000000006D70343269736F6D'),
  ('IMNCI', NULL, 'navjat_dekhbhal.mp4', X'00000018667479706D703432000000006D70343269736F6D'),
  ('video', NULL, 'mchn_prashikshan.mp4', X'00000018667479706D703432000000006D70343269736F6D'),
  ('guideline', NULL, 'mchn_diwas_margdarshika.html',
   CAST('<html><meta charset="utf-8"><h1>एम.सी.एच.एन. दिवस</h1><p>हर माह तय दिन आंगनबाडी केन्द्र पर टीकाकरण व जाँच।</p></html>' AS BLOB)),
  ('formats', NULL, 'form6_praroop.csv', CAST('क्रम,प्रश्न,उत्तर' || char(10) AS BLOB)),
  ('orders_circulars', NULL, 'aadesh.txt', CAST('सभी ए.एन.एम. माह की 5 तारीख तक फॉर्म 6 भरें।' AS BLOB)),
  ('iec_material', NULL, 'poshan_sandesh.txt', CAST('गर्भवती महिला रोज आयरन की एक गोली ले।' AS BLOB));
