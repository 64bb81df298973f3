-- appejan.db : schema implied by the code under src/main/java/belrazo/jan/ejanswasthya
-- Dates are TEXT. SQL in the app expects 'YYYY-MM-DD' (julianday()/date()), and '0000-00-00' means "not done".
PRAGMA user_version = 1;          -- must be 0 or 1: SQLiteOpenHelper(version 1) is also used on this file

CREATE TABLE asha_dets (           -- master rows: one per ASHA / Anganwadi centre; never inserted by the app
  aid INTEGER,                     -- ASHA mobile no.; = asha_id in every other table (login number of an ASHA)
  asha_name TEXT, aganwadi TEXT, village TEXT, chc TEXT, phc TEXT, block TEXT, distt TEXT,
  anm_name TEXT, mobile_anm TEXT, sub_id TEXT, CBR TEXT,
  population TEXT, anm_mchnday TEXT, vaccination_place TEXT, vaccin_depo_distance TEXT,
  vaccin_avd TEXT, high_risk_area TEXT,
  total_ecs INTEGER, total_anc INTEGER, total_pnc INTEGER, total_imnci INTEGER
);

CREATE TABLE ecs (                 -- eligible couples; row = (asha_id, ec_no)
  asha_id INTEGER, ec_no INTEGER,
  distt TEXT, block TEXT, phc TEXT, subcenter TEXT, village TEXT, survey_date TEXT, family_no TEXT,
  name TEXT, age TEXT, education TEXT, hname TEXT, hage TEXT, heducation TEXT, address TEXT, mobile TEXT,
  caste TEXT, religion TEXT, marriage_year TEXT, bpl TEXT, alive_son TEXT, alive_daughter TEXT,
  ychild_year TEXT, ychild_month TEXT, lyear_delivery TEXT, ddate TEXT, dplace TEXT, dman TEXT,
  anc_checkup TEXT, jssy TEXT, dresult TEXT, lyear_death TEXT, death_year TEXT, death_month TEXT,
  death_day TEXT, csex TEXT, pregnant TEXT, child TEXT, when_ TEXT, family_planning TEXT, resources TEXT,
  reason TEXT, future_planning TEXT, lmp TEXT, mcts_id TEXT, adhar TEXT, hadhar TEXT, bamashah TEXT,
  bank_name TEXT, account_no TEXT, ifc_code TEXT, h_bank_name TEXT, h_account_no TEXT, h_ifc_code TEXT,
  udate TEXT, gps TEXT, asha_anm INTEGER, rashan_card TEXT,
  mahila_marrige_age TEXT, husband_marrige_age TEXT, total_birth_child TEXT, total_alive_child TEXT,
  from_rajasthan TEXT, mahila_diseases TEXT, husband_diseases TEXT,
  activity_status INTEGER DEFAULT 0,          -- 0 EC, 1 ANC, 2 PNC, 3 IMNCI; insertEcs does not set it
  activity_checkup_status INTEGER DEFAULT 0,  -- visits done in the current stage
  drop_out INTEGER DEFAULT 0
);

CREATE TABLE preg_reg (            -- mother record (ANC, delivery/PNC, old IMNCI fields); row = (asha_id, ec_no)
  _id INTEGER,                     -- NOT unique: app writes anm id / '0' / mobile+random, or nothing; used as CursorAdapter _id
  asha_id INTEGER, ec_no INTEGER, asha_anm INTEGER, mcts_id TEXT, gps TEXT, utime TEXT, status INTEGER,
  name TEXT, age TEXT, hname TEXT, hage TEXT, mobile TEXT, mahila_age TEXT,
  aadhar TEXT, haadhar TEXT, bamashah TEXT, ifc_code TEXT, account_no TEXT, h_account_no TEXT,
  preg_comp TEXT, lmp TEXT, edd TEXT, anc_checkup INTEGER,
  anc1_date TEXT, anc2_date TEXT, anc3_date TEXT, anc4_date TEXT,
  miscarriage TEXT, mis_place TEXT, mis_date TEXT, height TEXT, weight TEXT, hb TEXT,
  ifa TEXT, ifa_no TEXT, urine TEXT, tt1_date TEXT, tt2_date TEXT, bp TEXT, ncheckup TEXT,
  drop_out INTEGER DEFAULT 0, dstate INTEGER DEFAULT 0, istate INTEGER DEFAULT 0, mstate TEXT,
  dob TEXT, csex TEXT, cstate TEXT, cname TEXT, child_mcts TEXT, Imnci_date TEXT, cdeath_date TEXT,
  pnc_checkup INTEGER, pnc1_date TEXT, pnc2_date TEXT, pnc3_date TEXT, pnc4_date TEXT, pnc5_date TEXT,
  pnc6_date TEXT, pnc7_date TEXT, dplace TEXT, dtype TEXT, dresult TEXT,
  bcg0 TEXT, hepb0 TEXT, opv0 TEXT, dpt1 TEXT, hepb1 TEXT, opv1 TEXT, pentavelent1 TEXT,
  dpt2 TEXT, hepb2 TEXT, opv2 TEXT, pentavalent2 TEXT, dpt3 TEXT, hepb3 TEXT, opv3 TEXT, pentavalent3 TEXT,
  khasra TEXT, khasra2 TEXT, vitamina TEXT, vitamina2 TEXT, vitamina3 TEXT, vitamina4 TEXT, vitamina5 TEXT,
  vitamina6 TEXT, vitamina7 TEXT, vitamina8 TEXT, vitamina9 TEXT,
  dbooster1 TEXT, dbooster2 TEXT, pbooster1 TEXT, pbooster2 TEXT, tt10 TEXT, tt16 TEXT,
  ddate TEXT, dtime TEXT, discharge_date TEXT, discharge_time TEXT, discharge_institute TEXT,
  deliv_by TEXT, d_edd TEXT, total_deliver_child TEXT, total_alive_child TEXT, total_child TEXT,
  total_boys TEXT, total_girls TEXT, mahila_come_preg TEXT, mahila_migratory_category TEXT,
  complexity_preg_refer_inst_name TEXT, unit_name TEXT, cottage_ward TEXT, living_place TEXT,
  pps_ppiucd TEXT, ifa_tab_count TEXT, preg_before_contraceptive TEXT,
  mdeath_time TEXT, mdeath_place TEXT, mdeath_days TEXT, mdeath_register TEXT,
  dcomplexcity TEXT, pad_no TEXT, mahila_fever_temp TEXT, mahila_v_smelly_dyharge TEXT, talk_normal TEXT,
  stomach_pain TEXT, urine_prob TEXT, leg_swelling TEXT, breast_pain TEXT, bswelling TEXT, mtits TEXT,
  urine_feces_prob TEXT, mahila_healthy_food TEXT, mahila_rest TEXT, mahila_prob_treatment TEXT,
  bexertion TEXT, nxt_checkup TEXT, mahila_refer_nresion TEXT, mahila_refer_hospital TEXT,
  mahila_refer_bmedicion TEXT, mahila_refer_bmedicion_name TEXT,
  total_live TEXT, besicinfo TEXT, checkup_no TEXT, visit_date TEXT, checkup_date TEXT,  -- only via MotherForm.getdataForRefral after "next" (update path throws without them)
  -- read only behind getColumnIndex() guards (MchnDay "data upload"); sent as "" when absent
  without_anc_registration TEXT, last_preg_tt TEXT, last_preg_tt_date TEXT, prefer_preg_inst TEXT,
  abortion TEXT, abortion_place TEXT, abortion_date TEXT, abortion_discharge_date TEXT, jsy1 TEXT,
  jsy_no TEXT, first_preg TEXT, total_preg TEXT, death_birth TEXT, hifa1 TEXT, tt1 TEXT, tt_no1 TEXT,
  swelling1 TEXT, dib1 TEXT, fever0 TEXT, fever11 TEXT, vomit1 TEXT, discharge_type TEXT, fetel1 TEXT,
  fetel_days TEXT, weigth1 TEXT, child_heart TEXT, child_condition TEXT, child_movement TEXT, vdrl_test TEXT,
  hiv_test TEXT, bnum TEXT, bank_name TEXT, bpl TEXT, udate TEXT, blood_group TEXT, baby_cry_imme TEXT,
  baby_refer TEXT, preterm TEXT, feed_imme TEXT, vdischarge TEXT, breast_tens TEXT, mproblem TEXT, hfood TEXT,
  flanning TEXT, cdeath_place TEXT, creason TEXT, bweight TEXT, bfits TEXT, bribs TEXT, bboils TEXT,
  red_belly TEXT, bunconscious TEXT, bnomit TEXT, bbreath TEXT, bnervous TEXT, bdiarrhea TEXT, eyes_pus TEXT,
  bpinch TEXT, bmilk TEXT, bproblem TEXT, bbreast TEXT, bchin TEXT, bmouth TEXT, blips TEXT,
  defect_by_birth TEXT, meeting_date TEXT, baby_name TEXT, mother_name TEXT, father_name TEXT, baby_age TEXT,
  baby_milk TEXT, baby_milk_no TEXT, external_feeding TEXT, external_feeding_no TEXT,
  external_feeding_type TEXT, child_problem TEXT, polio_1 TEXT, polio_2 TEXT, polio_3 TEXT, hepatitusB_1 TEXT,
  hepatitusB_2 TEXT, hepatitusB_3 TEXT, pentavelent2 TEXT, polio_booster_1 TEXT, polio_booster_2 TEXT
);

CREATE TABLE anc_visit (           -- ANC visit measurements; no unique key, selected/updated by (asha_id, ec_no)
  asha_id INTEGER, ec_no INTEGER, visit_no INTEGER, asha_anm INTEGER, rti_sti TEXT, blood_group TEXT,
  weight1 TEXT, weight2 TEXT, weight3 TEXT, weight4 TEXT, bp1 TEXT, bp2 TEXT, bp3 TEXT, bp4 TEXT,
  hb1 TEXT, hb2 TEXT, hb3 TEXT, hb4 TEXT, urine1 TEXT, urine2 TEXT, urine3 TEXT, urine4 TEXT,
  ifa1 TEXT, ifa2 TEXT, ifa3 TEXT, ifa4 TEXT,
  iaf_1 TEXT, iaf_2 TEXT, iaf_3 TEXT, iaf_4 TEXT,
  elbendajola_1 TEXT, elbendajola_2 TEXT, elbendajola_3 TEXT, elbendajola_4 TEXT,
  calcium_vitamin_d3_1 TEXT, calcium_vitamin_d3_2 TEXT, calcium_vitamin_d3_3 TEXT, calcium_vitamin_d3_4 TEXT,
  fbs_1 TEXT, fbs_2 TEXT, fbs_3 TEXT, fbs_4 TEXT, ppvb_1 TEXT, ppvb_2 TEXT, ppvb_3 TEXT, ppvb_4 TEXT,
  urine_albumin_1 TEXT, urine_albumin_2 TEXT, urine_albumin_3 TEXT, urine_albumin_4 TEXT,
  urine_sugar_1 TEXT, urine_sugar_2 TEXT, urine_sugar_3 TEXT, urine_sugar_4 TEXT,
  treatment_code_1 TEXT, treatment_code_2 TEXT, treatment_code_3 TEXT, treatment_code_4 TEXT,
  high_risk_preg_code_1 TEXT, high_risk_preg_code_2 TEXT, high_risk_preg_code_3 TEXT, high_risk_preg_code_4 TEXT,
  refer_inst_1 TEXT, refer_inst_2 TEXT, refer_inst_3 TEXT, refer_inst_4 TEXT,
  vdrl_test_date_1 TEXT, vdrl_test_date_2 TEXT, vdrl_test_date_3 TEXT, vdrl_test_date_4 TEXT,
  vdrl_result_1 TEXT, vdrl_result_2 TEXT, vdrl_result_3 TEXT, vdrl_result_4 TEXT,
  hiv_test_date_1 TEXT, hiv_test_date_2 TEXT, hiv_test_date_3 TEXT, hiv_test_date_4 TEXT,
  hiv_result_1 TEXT, hiv_result_2 TEXT, hiv_result_3 TEXT, hiv_result_4 TEXT,
  place_anc_checkup_1 TEXT, place_anc_checkup_2 TEXT, place_anc_checkup_3 TEXT, place_anc_checkup_4 TEXT,
  -- read behind getColumnIndex() guards (MchnDay upload); weight5..ifa5 written when AncActivity saves "all four ANC done" (no = 5)
  albumin_level_1 TEXT, albumin_level_2 TEXT, albumin_level_3 TEXT, albumin_level_4 TEXT, sugar_level_1 TEXT,
  sugar_level_2 TEXT, sugar_level_3 TEXT, sugar_level_4 TEXT, calcium_vitamin_qty_d3_1 TEXT,
  calcium_vitamin_qty_d3_2 TEXT, calcium_vitamin_qty_d3_3 TEXT, calcium_vitamin_qty_d3_4 TEXT,
  elbendajola_qty_1 TEXT, elbendajola_qty_2 TEXT, elbendajola_qty_3 TEXT, elbendajola_qty_4 TEXT,
  weight5 TEXT, bp5 TEXT, hb5 TEXT, urine5 TEXT, ifa5 TEXT
);

CREATE TABLE tblchild (            -- one row per child
  id INTEGER PRIMARY KEY AUTOINCREMENT,   -- never supplied by the app; read back as c.id / "id = N"
  childid TEXT, asha_id INTEGER, ec_no INTEGER, asha_anm INTEGER, baby_no INTEGER, baby_mcts_id TEXT,
  dob TEXT, baby_sex TEXT, baby_birth_weight TEXT, baby_blood_group TEXT, baby_condition TEXT, baby_condition1 TEXT,
  baby_cry_imme TEXT, baby_prob_imme TEXT, baby_treat_imme TEXT, baby_refer TEXT,
  baby_defect_by_birth TEXT, baby_defect_name TEXT, baby_breast_feeding_imme TEXT, baby_attack TEXT,
  baby_breath_per_minute TEXT, baby_breath_speed TEXT, baby_bribs TEXT, baby_nose_blossom TEXT, baby_cry TEXT,
  baby_temp TEXT, baby_fever_days TEXT, baby_daily_fever_daily TEXT, baby_neck_lug TEXT, baby_bolis TEXT,
  baby_diarrhea TEXT, baby_diarrhea_days TEXT, baby_nervours TEXT, baby_eyes_inside TEXT, baby_pinch TEXT,
  baby_shit_blood TEXT, baby_boil_less_10 TEXT, baby_red_belly TEXT, baby_cough TEXT, baby_cold TEXT,
  baby_weight TEXT, baby_breast_feeding_prob TEXT, baby_breast_feeding TEXT, baby_breast_feeding_24 TEXT,
  baby_feeding_other TEXT, baby_feeding_other_type TEXT, baby_breast_attechment TEXT, baby_chin TEXT,
  baby_mouth_open TEXT, baby_lower_lip_fold TEXT, baby_upper_areola TEXT, baby_effective_breast_feeding TEXT,
  baby_mouth_blisler TEXT, baby_death_date TEXT, baby_death_place TEXT, baby_death_days TEXT,
  baby_death_reason TEXT, baby_treatment TEXT, baby_refer_nresion TEXT, baby_refer_hospital TEXT,
  baby_refer_bmediction TEXT, muac_tap TEXT, nxt_checkup TEXT,
  bcg0 TEXT, heb0 TEXT, opv0 TEXT, pentavalent TEXT, rota_virus_1 TEXT, pcv_1 TEXT, opv1 TEXT, ipv1 TEXT,
  pentavalent2 TEXT, pcv_2 TEXT, rota_virus_2 TEXT, opv2 TEXT, pentavalent3 TEXT, rota_virus_3 TEXT, pcv_3 TEXT,
  opv3 TEXT, ipv2 TEXT, measles1 TEXT, vitamin_A1 TEXT, measles2 TEXT, dpt_booster_1 TEXT, opv_booster_1 TEXT,
  vitamin_A2 TEXT, vitamin_A3 TEXT, vitamin_A4 TEXT, vitamin_A5 TEXT, vitamin_A6 TEXT, vitamin_A7 TEXT,
  vitamin_A8 TEXT, vitamin_A9 TEXT, dpt_booster_2 TEXT,
  dpt1 TEXT, tt10 TEXT, tt16 TEXT,  -- queried (Logistic/Due_list/Blist) but never written by the app
  imnci1_date TEXT, imnci2_date TEXT, imnci3_date TEXT, imnci4_date TEXT, imnci5_date TEXT, imnci6_date TEXT,
  imnci7_date TEXT, imnci8_date TEXT, imnci9_date TEXT, imnci10_date TEXT, imnci11_date TEXT
);

CREATE TABLE imnci_weight (        -- one row per child weighing (growth chart)
  asha_id INTEGER, eligible_couple_no INTEGER, baby_no INTEGER, baby_weight TEXT, visit_date TEXT
);

CREATE TABLE pend_web (            -- outbound queue: GET resturl + url + msg
  _id INTEGER PRIMARY KEY AUTOINCREMENT,
  url TEXT, msg TEXT, rtype INTEGER DEFAULT 0,
  retry INTEGER DEFAULT 0,         -- read, never written
  sent INTEGER DEFAULT 0           -- counted by "where sent = 0"; sendGPRS never sets it
);

CREATE TABLE ec_no (               -- only "SELECT MAX(ec_no) FROM ec_no where asha_id = ?" (Ec_part2); never written
  asha_id INTEGER, ec_no INTEGER
);

CREATE TABLE asha_list (aid INTEGER);  -- only "select * FROM asha_list" in the uncalled DBAdapter.getAshaData()
