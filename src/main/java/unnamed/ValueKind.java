/*
 * Gives each category of coded integer a fixed numeric tag from 0 through 27, and answers through
 * accepts(int) whether a given integer is a legal value for that category. accepts switches on the
 * tag and, for most kinds, tests the input against a short set of literals. CATEGORY and FLAG
 * instead ask CategoryLookup and FlagLookup for a non-zero answer. PROVIDER goes through
 * isKnownProvider, which matches the input against the ProviderCode constants brought in by the
 * static import. An instance holds only one final int, so a kind never changes after construction,
 * and tags without a case of their own fall to the default set {0, 1, 2}.
 */
package unnamed;

import static unnamed.ProviderCode.*;

/**
 * The class is final, has no extends clause and defines no equals, so two kinds compare equal only
 * when they are the same object. accepts looks only at value, though, so new ValueKind(5)
 * validates exactly like CATEGORY even though CATEGORY == new ValueKind(5) is false.
 */
public final class ValueKind {
  /**
   * The shared instances below take consecutive tags from 0 to 27. Each tag must stay equal to the
   * case label in accepts that holds its rule; renumbering a constant without moving its case
   * would give it another kind's value set. CODE's rule sits under case 0.
   */
  public static final ValueKind CODE = new ValueKind(0);
  public static final ValueKind TEXT = new ValueKind(1);
  public static final ValueKind GAIA = new ValueKind(2);
  public static final ValueKind LANGUAGE = new ValueKind(3);
  public static final ValueKind YESNO = new ValueKind(4);
  /**
   * CATEGORY and FLAG, tags 5 and 6, are the two kinds validated by a lookup class rather than by
   * literals written in this file.
   */
  public static final ValueKind CATEGORY = new ValueKind(5);
  public static final ValueKind FLAG = new ValueKind(6);
  public static final ValueKind LEVEL = new ValueKind(7);
  public static final ValueKind HOURS_TYPE = new ValueKind(8);
  public static final ValueKind RATING = new ValueKind(9);
  /**
   * WEATHER (tag 10) and WEATHER_TYPE (tag 11) are separate kinds with unrelated value sets: 0 to
   * 3 for the first, and 17, 18 and 21 to 28 for the second.
   */
  public static final ValueKind WEATHER = new ValueKind(10);
  public static final ValueKind WEATHER_TYPE = new ValueKind(11);
  public static final ValueKind ROAD_CONDITION = new ValueKind(12);
  public static final ValueKind ROAD_TYPE = new ValueKind(13);
  public static final ValueKind VISIBILITY = new ValueKind(14);
  public static final ValueKind PRECIPITATION = new ValueKind(15);
  public static final ValueKind WIND_DIRECTION = new ValueKind(16);
  public static final ValueKind CLOUDS = new ValueKind(17);
  public static final ValueKind TEMPERATURE = new ValueKind(18);
  public static final ValueKind ORIENTATION = new ValueKind(19);
  public static final ValueKind VISIBILITY_DISTANCE = new ValueKind(20);
  public static final ValueKind SHORT_TIMEFRAME_WEATHER = new ValueKind(21);
  public static final ValueKind OCEAN_TYPE = new ValueKind(22);
  public static final ValueKind GRID_CONDITION = new ValueKind(23);
  public static final ValueKind GRID_STRESS = new ValueKind(24);
  /**
   * FLOODING, tag 25, is the only kind whose literal set continues past 4 in powers of two.
   */
  public static final ValueKind FLOODING = new ValueKind(25);
  /**
   * PROVIDER, tag 26, is the only kind whose check runs through isKnownProvider.
   */
  public static final ValueKind PROVIDER = new ValueKind(26);
  /**
   * GENERIC, tag 27, has no case label in accepts, so the default branch checks it and it accepts
   * only 0, 1 and 2.
   */
  public static final ValueKind GENERIC = new ValueKind(27);

  /**
   * The tag that accepts switches on. It is public and final, so callers can read it but nothing
   * reassigns it once the constructor has run.
   */
  public final int value;

  /**
   * Takes any int without a range check. A tag outside 0 to 26, for example 99 or -1, yields a
   * kind that accepts exactly what GENERIC accepts. A tag inside that range reproduces the
   * matching constant's rules on a new object.
   */
  public ValueKind(int value) {
    this.value = value;
  }

  /**
   * Returns whether constant is a legal value for this kind. The only field it reads is value.
   * Apart from the CATEGORY, FLAG and PROVIDER branches, which consult other classes, the result
   * depends only on the tag and the argument.
   */
  public final boolean accepts(int constant) {
    // Dispatch is on the int tag, not on object identity, which is why an instance built by the
    // constructor with an existing tag gets that tag's rules. Each branch returns directly, so no
    // case falls through into the next.
    switch (value) {
      // Tag 0 is CODE, the only kind whose set mixes single listed values with closed ranges.
      case 0:
        // Accepts ten listed values plus the inclusive ranges 0–7, 9–12, 81–85, 163–169 and
        // 211–213. Tracing neighbours: 8 fails because it lies between the first two ranges, and
        // 13 and 80 fail. 161 passes as a listed value, 162 fails and 163 passes through its
        // range. 214 fails while 215 and 216 pass, and every negative input fails because no range
        // starts below 0.
        return (constant == 215) || (constant == 216) ||
               (constant == 129) || (constant == 161) ||
               (constant == 1297) || (constant == 1298) ||
               (constant == 209) || (constant == 2705) ||
               (constant == 20753) || (constant == 20769) ||
               (constant >= 0 && constant <= 7) ||
               (constant >= 9 && constant <= 12) ||
               (constant >= 81 && constant <= 85) ||
               (constant >= 163 && constant <= 169) ||
               (constant >= 211 && constant <= 213);
      case 1: // TEXT
        // TEXT accepts 0, 1 and 2 only, and 3 or any negative returns false. LANGUAGE, VISIBILITY,
        // CLOUDS, SHORT_TIMEFRAME_WEATHER and the default branch test the same three values.
        return (constant == 0) || (constant == 1) || (constant == 2);
      case 2: // GAIA
        // GAIA accepts the five values 0 through 4. An input of 5, or anything negative, fails
        // every comparison and returns false.
        return (constant == 0) || (constant == 1) || (constant == 2) ||
               (constant == 3) || (constant == 4);
      case 3: // LANGUAGE
        return (constant == 0) || (constant == 1) || (constant == 2);
      case 4: // YESNO
        // YESNO uses the same five-value range 0–4 as GAIA and LEVEL, so an input of 2, 3 or 4
        // passes here just as 0 and 1 do.
        return (constant == 0) || (constant == 1) || (constant == 2) ||
               (constant == 3) || (constant == 4);
      case 5: // CATEGORY
        // Delegates to CategoryLookup.lookup, treating any non-zero return as a match and zero as
        // unknown. The set of legal categories therefore lives in that class, and a change there
        // changes this answer without touching this file.
        return (CategoryLookup.lookup(constant) != 0);
      case 6: // FLAG
        // Same pattern as CATEGORY but against FlagLookup. A zero return rejects the flag, and any
        // other return, positive or negative, accepts it.
        return (FlagLookup.lookup(constant) != 0);
      case 7: // LEVEL
        // LEVEL accepts 0 through 4, so 5 is the first positive value rejected.
        return (constant == 0) || (constant == 1) || (constant == 2) ||
               (constant == 3) || (constant == 4);
      case 8: // HOURS_TYPE
        // HOURS_TYPE is one of only two kinds, with ORIENTATION, limited to 0 and 1, so an input
        // of 2 returns false.
        return (constant == 0) || (constant == 1);
      case 9: // RATING
        // RATING accepts the ten values 0 through 9. Both 10 and above and every negative return
        // false, so only a single non-negative digit passes.
        return (constant == 0) || (constant == 1) || (constant == 2) ||
               (constant == 3) || (constant == 4) || (constant == 5) ||
               (constant == 6) || (constant == 7) || (constant == 8) ||
               (constant == 9);
      case 10: // WEATHER
        // WEATHER accepts four values, 0 through 3, and 4 is rejected.
        return (constant == 0) || (constant == 1) || (constant == 2) ||
               (constant == 3);
      case 11: // WEATHER_TYPE
        // WEATHER_TYPE is the only literal set here that excludes 0. 17 and 18 pass, 19 and 20 are
        // skipped, and 21 through 28 pass, for ten legal values in all. Inputs of 0, 16 and 29 all
        // return false.
        return (constant == 17) || (constant == 18) || (constant == 21) ||
               (constant == 22) || (constant == 23) || (constant == 24) ||
               (constant == 25) || (constant == 26) || (constant == 27) ||
               (constant == 28);
      case 12: // ROAD_CONDITION
        // ROAD_CONDITION accepts the eight values 0 through 7, and 8 is the first value rejected.
        return (constant == 0) || (constant == 1) || (constant == 2) ||
               (constant == 3) || (constant == 4) || (constant == 5) ||
               (constant == 6) || (constant == 7);
      case 13: // ROAD_TYPE
        // ROAD_TYPE accepts 0 through 3.
        return (constant == 0) || (constant == 1) || (constant == 2) ||
               (constant == 3);
      case 14: // VISIBILITY
        // VISIBILITY accepts 0, 1 and 2. The separate VISIBILITY_DISTANCE kind further down also
        // takes 3.
        return (constant == 0) || (constant == 1) || (constant == 2);
      case 15: // PRECIPITATION
        // PRECIPITATION accepts 0 through 3, and 4 returns false.
        return (constant == 0) || (constant == 1) || (constant == 2) ||
               (constant == 3);
      case 16: // WIND_DIRECTION
        // WIND_DIRECTION accepts only four values, 0 through 3, and an input of 4 or higher
        // returns false.
        return (constant == 0) || (constant == 1) || (constant == 2) ||
               (constant == 3);
      case 17: // CLOUDS
        // CLOUDS accepts 0, 1 and 2.
        return (constant == 0) || (constant == 1) || (constant == 2);
      case 18: // TEMPERATURE
        // TEMPERATURE accepts 0 through 3 by exact comparison, so an input such as 20 returns
        // false because it equals none of the four literals.
        return (constant == 0) || (constant == 1) || (constant == 2) ||
               (constant == 3);
      case 19: // ORIENTATION
        // ORIENTATION accepts 0 or 1 only.
        return (constant == 0) || (constant == 1);
      case 20: // VISIBILITY_DISTANCE
        // VISIBILITY_DISTANCE accepts 0 through 3, one value more than VISIBILITY.
        return (constant == 0) || (constant == 1) || (constant == 2) ||
               (constant == 3);
      case 21: // SHORT_TIMEFRAME_WEATHER
        // SHORT_TIMEFRAME_WEATHER accepts 0, 1 and 2.
        return (constant == 0) || (constant == 1) || (constant == 2);
      case 22: // OCEAN_TYPE
        // OCEAN_TYPE accepts the five values 0 through 4.
        return (constant == 0) || (constant == 1) || (constant == 2) ||
               (constant == 3) || (constant == 4);
      case 23: // GRID_CONDITION
        // GRID_CONDITION accepts 0 through 3.
        return (constant == 0) || (constant == 1) || (constant == 2) ||
               (constant == 3);
      case 24: // GRID_STRESS
        // GRID_STRESS accepts the same four values as GRID_CONDITION; only their tags, 23 and 24,
        // keep the two kinds apart.
        return (constant == 0) || (constant == 1) || (constant == 2) ||
               (constant == 3);
      case 25: // FLOODING
        // FLOODING accepts 0 through 4 and then each power of two from 8 to 128, ten values in
        // all. Each value is compared alone, so 5, 6 and 7 fail. A sum of two listed powers, such
        // as 8 + 16 = 24 or 4 + 8 = 12, also fails because it equals none of the literals, and 256
        // and above return false.
        return (constant == 0) || (constant == 1) || (constant == 2) ||
               (constant == 3) || (constant == 4) || (constant == 8) ||
               (constant == 16) || (constant == 32) || (constant == 64) ||
               (constant == 128);
      case 26: // PROVIDER
        // Delegates to isKnownProvider, so the legal set is exactly the case labels listed there
        // whose ProviderCode constant is non-null; 0 is among them.
        return isKnownProvider(constant);
      default:
        // Reached by GENERIC (tag 27) and by any instance whose tag lies outside 0 to 26, such as
        // new ValueKind(-1); all of them accept only 0, 1 and 2.
        return (constant == 0) || (constant == 1) || (constant == 2);
    }
  }

  // Maps a provider code to its ProviderCode constant; unmapped codes yield null.
  private final boolean isKnownProvider(int constant) {
    // The switch assigns the matching ProviderCode to provider, and the method reports only
    // whether that result is non-null. The ProviderCode itself is dropped, so callers of accepts
    // learn whether a code belongs but not which constant it matched.
    ProviderCode provider = null;
    // Each case label is a compile-time int constant and labels must be distinct, so adding a code
    // already present will not compile. Labels need not be in numeric order, as the 72785/72481
    // pair further down shows, and matching is by exact value only.
    switch (constant) {
      // Code 0 maps to PROVIDER_ANY, so the PROVIDER kind accepts 0, as does every literal-set
      // kind except WEATHER_TYPE.
      case 0: provider = PROVIDER_ANY; break;
      // First contiguous block, 4369 through 4379, eleven codes. The next label is 4384, so 4380
      // to 4383 return false.
      case 4369: provider = PROVIDER_UNKNOWN; break;
      case 4370: provider = PROVIDER_NAVTEQ; break;
      case 4371: provider = PROVIDER_TELE_ATLAS; break;
      case 4372: provider = PROVIDER_TELCONTAR; break;
      case 4373: provider = PROVIDER_EUROPA; break;
      case 4374: provider = PROVIDER_ROYAL_MAIL; break;
      case 4375: provider = PROVIDER_GOOGLE; break;
      case 4376: provider = PROVIDER_AUTOMOTIVE_NAVIGATION_DATA; break;
      case 4377: provider = PROVIDER_MAPDATA_SCIENCES; break;
      case 4378: provider = PROVIDER_MAPONICS; break;
      case 4379: provider = PROVIDER_SKI_RESORTS; break;
      // Block 4384 through 4393, ten codes; 4394 to 4399 have no label and are rejected.
      case 4384: provider = PROVIDER_ZENRIN; break;
      case 4385: provider = PROVIDER_SANBORN; break;
      case 4386: provider = PROVIDER_URBAN_MAPPING; break;
      case 4387: provider = PROVIDER_US_GOVERNMENT; break;
      case 4388: provider = PROVIDER_DMTI_SPATIAL; break;
      case 4389: provider = PROVIDER_INTERNATIONAL_HYDROGRAPHIC_ORGANIZATION; break;
      case 4390: provider = PROVIDER_MAPLINK; break;
      case 4391: provider = PROVIDER_KINGWAY; break;
      case 4392: provider = PROVIDER_GEOCENTRE; break;
      case 4393: provider = PROVIDER_CN_NATIONAL_FOUNDAMENTAL_GIS; break;
      // Block 4400 through 4411, twelve codes, followed by a gap from 4412 to 4415.
      case 4400: provider = PROVIDER_CN_MAPABC; break;
      case 4401: provider = PROVIDER_SMITHSONIAN_INSTITUTE; break;
      case 4402: provider = PROVIDER_TRACKS_FOR_AFRICA; break;
      case 4403: provider = PROVIDER_PPWK; break;
      case 4404: provider = PROVIDER_LEADDOG; break;
      case 4405: provider = PROVIDER_CENTRE_DONNEES_ASTRONOMIQUES_STRASBOURG; break;
      case 4406: provider = PROVIDER_GISRAEL; break;
      case 4407: provider = PROVIDER_BASARSOFT; break;
      case 4408: provider = PROVIDER_MAPINFO; break;
      case 4409: provider = PROVIDER_MAPIT; break;
      case 4410: provider = PROVIDER_GEOBASE; break;
      case 4411: provider = PROVIDER_ORION; break;
      // From 4416 the labels run without a gap up to 4611, 196 codes in a row.
      case 4416: provider = PROVIDER_CENTRAL_EUROPEAN_DATA_AGENCY; break;
      case 4417: provider = PROVIDER_ANASAT; break;
      case 4418: provider = PROVIDER_MINED_POSTCODES; break;
      case 4419: provider = PROVIDER_DMAPAS; break;
      case 4420: provider = PROVIDER_COMMON_LOCALE_DATA_REPOSITORY; break;
      case 4421: provider = PROVIDER_CH_SBB; break;
      case 4422: provider = PROVIDER_SKENERGY; break;
      case 4423: provider = PROVIDER_GBRMPA; break;
      case 4424: provider = PROVIDER_KOREA_POST; break;
      case 4425: provider = PROVIDER_CN_AUTONAVI; break;
      case 4426: provider = PROVIDER_MINED_POI; break;
      case 4427: provider = PROVIDER_ML_INFOMAP; break;
      case 4428: provider = PROVIDER_SNOOPER; break;
      case 4429: provider = PROVIDER_GEOSISTEMAS; break;
      case 4430: provider = PROVIDER_AFRIGIS; break;
      case 4431: provider = PROVIDER_TRANSNAVICOM; break;
      case 4432: provider = PROVIDER_EASYCONNECT; break;
      case 4433: provider = PROVIDER_LANTMATERIET; break;
      case 4434: provider = PROVIDER_LOGICA; break;
      case 4435: provider = PROVIDER_MAPKING; break;
      case 4436: provider = PROVIDER_DIANPING; break;
      case 4437: provider = PROVIDER_GEONAV; break;
      case 4438: provider = PROVIDER_HEIBONSHA; break;
      case 4439: provider = PROVIDER_DEUTSCHE_TELEKOM; break;
      case 4440: provider = PROVIDER_LINGUISTIC_DATA_CONSORTIUM; break;
      case 4441: provider = PROVIDER_ACXIOM; break;
      case 4442: provider = PROVIDER_DUN_AND_BRADSTREET; break;
      case 4443: provider = PROVIDER_FEDERAL_AVIATION_ADMINISTRATION; break;
      case 4444: provider = PROVIDER_INFOUSA; break;
      case 4445: provider = PROVIDER_THOMSON_LOCAL; break;
      case 4446: provider = PROVIDER_TELEFONICA_PUBLICIDAD_E_INFORMACION; break;
      case 4447: provider = PROVIDER_WIKIPEDIA; break;
      case 4448: provider = PROVIDER_INFOBEL; break;
      case 4449: provider = PROVIDER_MX_GOVERNMENT; break;
      case 4450: provider = PROVIDER_TELEGATE; break;
      case 4451: provider = PROVIDER_TELELISTAS; break;
      case 4452: provider = PROVIDER_MAPCITY; break;
      case 4453: provider = PROVIDER_EXPLAINER_DC; break;
      case 4454: provider = PROVIDER_DAIKEI; break;
      case 4455: provider = PROVIDER_NL_CHAMBER_OF_COMMERCE; break;
      case 4456: provider = PROVIDER_KOREA_INFO_SERVICE; break;
      case 4457: provider = PROVIDER_WIKITRAVEL; break;
      case 4458: provider = PROVIDER_FLICKR; break;
      case 4459: provider = PROVIDER_DIANCO; break;
      case 4460: provider = PROVIDER_VOLT_DELTA; break;
      case 4461: provider = PROVIDER_SG_GOVERNMENT; break;
      case 4462: provider = PROVIDER_MAPBAR; break;
      case 4463: provider = PROVIDER_LONGTU; break;
      case 4464: provider = PROVIDER_SA_GOVERNMENT; break;
      case 4465: provider = PROVIDER_PEAKLIST; break;
      case 4466: provider = PROVIDER_LOCAL_BUSINESS_CENTER; break;
      case 4467: provider = PROVIDER_LOCAL_FEED_XML; break;
      case 4468: provider = PROVIDER_WEB; break;
      case 4469: provider = PROVIDER_RAILS_TO_TRAILS; break;
      case 4470: provider = PROVIDER_INDIACOM; break;
      case 4471: provider = PROVIDER_INFOMEDIA; break;
      case 4472: provider = PROVIDER_PICASA; break;
      case 4473: provider = PROVIDER_AT_GOVERNMENT; break;
      case 4474: provider = PROVIDER_NO_GOVERNMENT; break;
      case 4475: provider = PROVIDER_CH_GOVERNMENT; break;
      case 4476: provider = PROVIDER_NAVIT; break;
      case 4477: provider = PROVIDER_GEOSEARCH; break;
      case 4478: provider = PROVIDER_DE_GOVERNMENT; break;
      case 4479: provider = PROVIDER_SCHOBER_GROUP; break;
      case 4480: provider = PROVIDER_MIREO; break;
      case 4481: provider = PROVIDER_PUBLIC_MUNICIPALITY; break;
      case 4482: provider = PROVIDER_MAPCUBE; break;
      case 4483: provider = PROVIDER_3D_REALITYMAPS; break;
      case 4484: provider = PROVIDER_DEUTSCHES_ZENTRUM_FUR_LUFT_UND_RAUMFAHRT; break;
      case 4485: provider = PROVIDER_3D_CITIES_SOCIEDADE_ANONIMA; break;
      case 4486: provider = PROVIDER_DISNEY; break;
      case 4487: provider = PROVIDER_CYBERCITY; break;
      case 4488: provider = PROVIDER_PRECISION_LIGHTWORKS_MODELWORKS; break;
      case 4489: provider = PROVIDER_VIRTUAL_HUNGARY_LIMITED; break;
      case 4490: provider = PROVIDER_VIRTUEL_CITY; break;
      case 4491: provider = PROVIDER_SCREAMPOINT_INTERNATIONAL; break;
      case 4492: provider = PROVIDER_AGENTSCHAP_VOOR_GEOGRAFISCHE_INFORMATIE_VLAANDEREN; break;
      case 4493: provider = PROVIDER_FR_GOVERNMENT; break;
      case 4494: provider = PROVIDER_DIADIEM; break;
      case 4495: provider = PROVIDER_THE_WEATHER_CHANNEL; break;
      case 4496: provider = PROVIDER_COWI; break;
      case 4497: provider = PROVIDER_FALKPLAN_ANDES; break;
      case 4498: provider = PROVIDER_NL_GOVERNMENT; break;
      case 4499: provider = PROVIDER_DIGITAL_MAP_PRODUCTS; break;
      case 4500: provider = PROVIDER_SILICE_DIGITAL; break;
      case 4501: provider = PROVIDER_TYDAC; break;
      case 4502: provider = PROVIDER_ALBRECHT_GOLF; break;
      case 4503: provider = PROVIDER_HEALTH_CH; break;
      case 4504: provider = PROVIDER_VISITDENMARK; break;
      case 4505: provider = PROVIDER_FLYHERE; break;
      case 4506: provider = PROVIDER_DIGITAL_DATA_SERVICES; break;
      case 4507: provider = PROVIDER_MECOMO; break;
      case 4508: provider = PROVIDER_ZA_GOVERNMENT; break;
      case 4509: provider = PROVIDER_SENSIS; break;
      case 4510: provider = PROVIDER_JJCONNECT; break;
      case 4511: provider = PROVIDER_OPPLYSNINGEN; break;
      case 4512: provider = PROVIDER_TELLUS; break;
      case 4513: provider = PROVIDER_IQONIA; break;
      case 4514: provider = PROVIDER_BE_GOVERNMENT; break;
      case 4515: provider = PROVIDER_YELLOWMAP_AG; break;
      case 4516: provider = PROVIDER_STIFTUNG_GESUNDHEIT; break;
      case 4517: provider = PROVIDER_GIATA; break;
      case 4518: provider = PROVIDER_SANPARKS; break;
      case 4519: provider = PROVIDER_CENTRE_DINFORMATIQUE_POUR_LA_REGION_BRUXELLOISE; break;
      case 4520: provider = PROVIDER_INFOPORTUGAL; break;
      case 4521: provider = PROVIDER_NEGOCIOS_DE_TELECOMUNICACOES_E_SISTEMAS_DE_INFORMACAO; break;
      case 4522: provider = PROVIDER_COLLINS_BARTHOLOMEW; break;
      case 4523: provider = PROVIDER_PROTECT_PLANET_OCEAN; break;
      case 4524: provider = PROVIDER_KARTTAKESKUS; break;
      case 4525: provider = PROVIDER_FI_GOVERNMENT; break;
      case 4526: provider = PROVIDER_GB_GOVERNMENT; break;
      case 4527: provider = PROVIDER_EPSILON; break;
      case 4528: provider = PROVIDER_PARTNER_FRONT_END; break;
      case 4529: provider = PROVIDER_CARTESIA; break;
      case 4530: provider = PROVIDER_SE_GOVERNMENT; break;
      case 4531: provider = PROVIDER_IE_GOVERNMENT; break;
      case 4532: provider = PROVIDER_LU_GOVERNMENT; break;
      case 4533: provider = PROVIDER_MAPFLOW; break;
      case 4534: provider = PROVIDER_TKARTOR; break;
      case 4535: provider = PROVIDER_JUMPSTART; break;
      case 4536: provider = PROVIDER_EPTISA; break;
      case 4537: provider = PROVIDER_MC_GOVERNMENT; break;
      case 4538: provider = PROVIDER_MONOLIT; break;
      case 4539: provider = PROVIDER_ENVIRONMENTAL_SYSTEMS_RESEARCH_INSTITUTE; break;
      case 4540: provider = PROVIDER_MODIS; break;
      case 4541: provider = PROVIDER_GEOX; break;
      case 4542: provider = PROVIDER_GEODIRECTORY; break;
      case 4543: provider = PROVIDER_GEOPLAN; break;
      case 4544: provider = PROVIDER_INFODIREKT; break;
      case 4545: provider = PROVIDER_GEOGLOBAL; break;
      case 4546: provider = PROVIDER_DEUTSCHE_POST; break;
      case 4547: provider = PROVIDER_TRACASA; break;
      case 4548: provider = PROVIDER_CORREOS; break;
      case 4549: provider = PROVIDER_ES_GOVERNMENT; break;
      case 4550: provider = PROVIDER_EDIMAP; break;
      case 4551: provider = PROVIDER_VERIZON; break;
      case 4552: provider = PROVIDER_NATIONAL_GEOGRAPHIC_MAPS; break;
      case 4553: provider = PROVIDER_PROMAPS; break;
      case 4554: provider = PROVIDER_CONSODATA; break;
      case 4555: provider = PROVIDER_DE_AGOSTINI; break;
      case 4556: provider = PROVIDER_FEDERPARCHI; break;
      case 4557: provider = PROVIDER_NAVIGO; break;
      case 4558: provider = PROVIDER_ITALIAMAPPE; break;
      case 4559: provider = PROVIDER_CZECOT; break;
      case 4560: provider = PROVIDER_NATURAL_EARTH; break;
      case 4561: provider = PROVIDER_REGIO; break;
      case 4562: provider = PROVIDER_SHIPWRECK_CENTRAL; break;
      case 4563: provider = PROVIDER_RUTGERS_STATE_UNIVERSITY; break;
      case 4564: provider = PROVIDER_TWINICE; break;
      case 4565: provider = PROVIDER_NORTHERN_IRELAND_TOURIST_BOARD; break;
      case 4566: provider = PROVIDER_INFOGROUP; break;
      case 4567: provider = PROVIDER_TNET; break;
      case 4568: provider = PROVIDER_CTT_CORREIOS_DE_PORTUGAL; break;
      case 4569: provider = PROVIDER_EUROPARC; break;
      case 4570: provider = PROVIDER_IUPPITER; break;
      case 4571: provider = PROVIDER_MICHAEL_BAUER_INTERNATIONAL; break;
      case 4572: provider = PROVIDER_LEPTON; break;
      case 4573: provider = PROVIDER_MAPPOINT; break;
      case 4574: provider = PROVIDER_GEODATA; break;
      case 4575: provider = PROVIDER_RU_GOVERNMENT; break;
      case 4576: provider = PROVIDER_BR_GOVERNMENT; break;
      case 4577: provider = PROVIDER_AZAVEA; break;
      case 4578: provider = PROVIDER_NORTHSTAR; break;
      case 4579: provider = PROVIDER_COMMEDI; break;
      case 4580: provider = PROVIDER_NEXUS_GEOGRAFICS; break;
      case 4581: provider = PROVIDER_INFOERA; break;
      case 4582: provider = PROVIDER_AD_GOVERNMENT; break;
      case 4583: provider = PROVIDER_MAXXIMA; break;
      case 4584: provider = PROVIDER_SI_GOVERNMENT; break;
      case 4585: provider = PROVIDER_TRANSPORT_HI_TECH_CONSULTANTS; break;
      case 4586: provider = PROVIDER_L1_TECHNOLOGIES; break;
      case 4587: provider = PROVIDER_TELEMEDIA; break;
      case 4588: provider = PROVIDER_CDCOM_PROGOROD; break;
      case 4589: provider = PROVIDER_MIT_CITYGUIDE; break;
      case 4590: provider = PROVIDER_SUNCART; break;
      case 4591: provider = PROVIDER_MICROMAPPER; break;
      case 4592: provider = PROVIDER_RICHI; break;
      case 4593: provider = PROVIDER_FORUM44; break;
      case 4594: provider = PROVIDER_SEAT; break;
      case 4595: provider = PROVIDER_VALASSIS; break;
      case 4596: provider = PROVIDER_NAVICOM; break;
      case 4597: provider = PROVIDER_COLTRACK; break;
      case 4598: provider = PROVIDER_PSMA_AUSTRALIA; break;
      case 4599: provider = PROVIDER_PT_DUTA_ASTAKONA_GIRINDA; break;
      case 4600: provider = PROVIDER_CA_GOVERNMENT; break;
      case 4601: provider = PROVIDER_TOCTOC; break;
      case 4602: provider = PROVIDER_RMSI; break;
      case 4603: provider = PROVIDER_TRUE_TECHNOLOGY; break;
      case 4604: provider = PROVIDER_INCREMENT_P_CORPORATION; break;
      case 4605: provider = PROVIDER_GOJAVAS; break;
      case 4606: provider = PROVIDER_GEOINFORMATION_GROUP; break;
      case 4607: provider = PROVIDER_CYBERSOFT; break;
      case 4608: provider = PROVIDER_TSENTR_EFFEKTIVNYKH_TEKHNOLOGIY; break;
      case 4609: provider = PROVIDER_EE_GOVERNMENT; break;
      case 4610: provider = PROVIDER_GASBUDDY; break;
      case 4611: provider = PROVIDER_DK_GOVERNMENT; break;
      // 4613 resumes after 4611. 4612 has no label, so isKnownProvider(4612) reaches default and
      // returns false.
      case 4613: provider = PROVIDER_MURCIA_REGION_GOVERNMENT; break;
      case 4614: provider = PROVIDER_CORREIOS; break;
      case 4615: provider = PROVIDER_WEST_WORLD_MEDIA; break;
      case 4616: provider = PROVIDER_INTERNATIONAL_MAPPING_ASSOCIATION; break;
      case 4617: provider = PROVIDER_MEDICARE; break;
      case 4618: provider = PROVIDER_POLARIS; break;
      case 4619: provider = PROVIDER_TW_GOVERNMENT; break;
      case 4620: provider = PROVIDER_NORDECA; break;
      case 4621: provider = PROVIDER_AFRIMAPPING; break;
      case 4622: provider = PROVIDER_OVERDRIVE; break;
      case 4623: provider = PROVIDER_PROVIDER_NETWORK_DIRECTORIES; break;
      case 4624: provider = PROVIDER_BR_MINISTERIO_DA_SAUDE; break;
      case 4625: provider = PROVIDER_DIGITAL_EGYPT; break;
      case 4626: provider = PROVIDER_INRIX; break;
      case 4627: provider = PROVIDER_ARPINDO; break;
      case 4628: provider = PROVIDER_IT_GOVERNMENT; break;
      case 4629: provider = PROVIDER_EAST_END_GROUP; break;
      case 4630: provider = PROVIDER_INGEOLAN; break;
      case 4631: provider = PROVIDER_SEMACONNECT; break;
      case 4632: provider = PROVIDER_BLINK; break;
      case 4633: provider = PROVIDER_EVGO; break;
      case 4634: provider = PROVIDER_CHARGEPOINT; break;
      case 4635: provider = PROVIDER_TPL_TRAKKER; break;
      case 4636: provider = PROVIDER_OI; break;
      case 4637: provider = PROVIDER_MAPARADAR; break;
      case 4638: provider = PROVIDER_SINGAPORE_POST; break;
      case 4639: provider = PROVIDER_CHARGEMASTER; break;
      case 4640: provider = PROVIDER_TESLA; break;
      case 4641: provider = PROVIDER_VISICOM; break;
      case 4642: provider = PROVIDER_GEOLYSIS; break;
      case 4643: provider = PROVIDER_ZEPHEIRA; break;
      case 4644: provider = PROVIDER_HUBJECT; break;
      case 4645: provider = PROVIDER_PODPOINT; break;
      case 4646: provider = PROVIDER_CHARGEFOX; break;
      case 4647: provider = PROVIDER_KR_GOVERNMENT; break;
      case 4648: provider = PROVIDER_CRITCHLOW; break;
      case 4649: provider = PROVIDER_EIFRIG; break;
      case 4650: provider = PROVIDER_GIREVE; break;
      case 4651: provider = PROVIDER_CN_NAVINFO; break;
      case 4652: provider = PROVIDER_JAPAN_CHARGE_NETWORK; break;
      case 4653: provider = PROVIDER_NOBIL; break;
      case 4654: provider = PROVIDER_INDIA_BANKS; break;
      case 4655: provider = PROVIDER_INDONESIA_ELECTION_KPU; break;
      case 4656: provider = PROVIDER_CAREERS360; break;
      case 4657: provider = PROVIDER_SOURCE_LONDON; break;
      case 4658: provider = PROVIDER_EVBOX; break;
      case 4659: provider = PROVIDER_JP_GOVERNMENT; break;
      case 4660: provider = PROVIDER_YUMYUM; break;
      case 4661: provider = PROVIDER_HWW_AUSTRALIA; break;
      case 4662: provider = PROVIDER_CINERGY; break;
      case 4663: provider = PROVIDER_MTIME; break;
      case 4664: provider = PROVIDER_KULTUNAUT; break;
      case 4665: provider = PROVIDER_BLITZ; break;
      case 4666: provider = PROVIDER_PIA; break;
      case 4667: provider = PROVIDER_INTERPARK; break;
      case 4668: provider = PROVIDER_CINEMA_ONLINE; break;
      case 4669: provider = PROVIDER_BELBIOS; break;
      case 4670: provider = PROVIDER_MOVIESEER; break;
      case 4671: provider = PROVIDER_SODAMEDYA; break;
      case 4672: provider = PROVIDER_ATMOVIES; break;
      case 4673: provider = PROVIDER_HOTELBEDS; break;
      case 4674: provider = PROVIDER_VERICRED; break;
      case 4675: provider = PROVIDER_CIRRANTIC; break;
      case 4676: provider = PROVIDER_GOGO_LABS; break;
      case 4677: provider = PROVIDER_ELECTRIFY_AMERICA; break;
      case 4678: provider = PROVIDER_CMS_MPPUF; break;
      case 4679: provider = PROVIDER_DIGIROAD; break;
      case 4680: provider = PROVIDER_KONTEX_GEOMATICS; break;
      case 4681: provider = PROVIDER_NZ_GOVERNMENT; break;
      case 4682: provider = PROVIDER_FASTNED; break;
      case 4683: provider = PROVIDER_DESTINY_CS; break;
      case 4684: provider = PROVIDER_IONITY; break;
      case 4685: provider = PROVIDER_EV_CONNECT; break;
      case 4686: provider = PROVIDER_PANPAGES; break;
      case 4687: provider = PROVIDER_ETECNIC; break;
      case 4688: provider = PROVIDER_VOLTA; break;
      case 4689: provider = PROVIDER_NISSAN_MEXICO; break;
      case 4690: provider = PROVIDER_BMW_GROUP_LATIN_AMERICA; break;
      case 4691: provider = PROVIDER_FEDERAL_ELECTRICITY_COMMISSION_MEXICO; break;
      case 4692: provider = PROVIDER_VOLVO_CARS_BRASIL; break;
      case 4693: provider = PROVIDER_CHARGE_AND_PARKING; break;
      case 4694: provider = PROVIDER_DEDUCE_TECHNOLOGIES; break;
      case 4695: provider = PROVIDER_SK_TELECOM; break;
      case 4696: provider = PROVIDER_ECO_MOVEMENT; break;
      case 4697: provider = PROVIDER_GOOGLE_GMS; break;
      case 4698: provider = PROVIDER_EASYWAY; break;
      case 4699: provider = PROVIDER_PHYSICIAN_COMPARE; break;
      case 4700: provider = PROVIDER_HOSPITAL_COMPARE; break;
      case 4701: provider = PROVIDER_ENDOLLA_BARCELONA; break;
      case 4702: provider = PROVIDER_BE_CHARGE; break;
      case 4703: provider = PROVIDER_ONE_NETWORK; break;
      case 4704: provider = PROVIDER_CARENAV_DUPLEX; break;
      case 4705: provider = PROVIDER_CARENAV_POI; break;
      case 4706: provider = PROVIDER_IN_GOVERNMENT; break;
      case 4707: provider = PROVIDER_E_ON; break;
      case 4708: provider = PROVIDER_ELECTRIFY_CANADA; break;
      case 4709: provider = PROVIDER_GRIDCARS; break;
      case 4710: provider = PROVIDER_DRIVECO; break;
      case 4711: provider = PROVIDER_GREEN_ACTION_STUDIOS; break;
      case 4712: provider = PROVIDER_GREEN_ACTION_STUDIO; break;
      case 4713: provider = PROVIDER_EVINY; break;
      case 4714: provider = PROVIDER_MASTERCARD; break;
      case 4715: provider = PROVIDER_VATTENFALL; break;
      case 4716: provider = PROVIDER_VIETGIS; break;
      case 4717: provider = PROVIDER_UNITE; break;
      case 4718: provider = PROVIDER_NEOGY; break;
      case 4719: provider = PROVIDER_AMPUP; break;
      case 4720: provider = PROVIDER_LOOP; break;
      case 4721: provider = PROVIDER_ELECTRIC_ERA; break;
      case 4722: provider = PROVIDER_FLO; break;
      case 4723: provider = PROVIDER_DIGITAL_CHARGING_SOLUTIONS; break;
      case 4724: provider = PROVIDER_ELECTRIC_PE; break;
      case 4725: provider = PROVIDER_PLUGSURFING; break;
      case 4726: provider = PROVIDER_ATHER; break;
      // 4727 is the last code of the low block, and anything from 4728 to 69936 has no label and
      // is rejected.
      case 4727: provider = PROVIDER_KAZAM; break;
      // Five codes, 69937 through 69941, form the next block, and 69942 to 70000 are rejected.
      case 69937: provider = PROVIDER_TELE_ATLAS_MULTINET; break;
      case 69938: provider = PROVIDER_TELE_ATLAS_CODEPOINT; break;
      case 69939: provider = PROVIDER_TELE_ATLAS_GEOPOST; break;
      case 69940: provider = PROVIDER_TELE_ATLAS_DATAGEO; break;
      case 69941: provider = PROVIDER_TELE_ATLAS_ADDRESS_POINTS; break;
      // 70001 through 70014 form a run of fourteen consecutive codes.
      case 70001: provider = PROVIDER_GOOGLE_HAND_EDIT; break;
      case 70002: provider = PROVIDER_GOOGLE_BORDERS; break;
      case 70003: provider = PROVIDER_GOOGLE_SUBRANGE; break;
      case 70004: provider = PROVIDER_GOOGLE_LOCALSEARCH; break;
      case 70005: provider = PROVIDER_GOOGLE_TRANSIT; break;
      case 70006: provider = PROVIDER_GOOGLE_GEOWIKI; break;
      case 70007: provider = PROVIDER_GOOGLE_CHINA_LOCAL_TEAM; break;
      case 70008: provider = PROVIDER_GOOGLE_SYNTHESIZED; break;
      case 70009: provider = PROVIDER_GOOGLE_INTERNAL_TEST; break;
      case 70010: provider = PROVIDER_GOOGLE_DISPUTED_AREAS; break;
      case 70011: provider = PROVIDER_GOOGLE_3DWAREHOUSE; break;
      case 70012: provider = PROVIDER_GOOGLE_GROUNDS_BUILDER; break;
      case 70013: provider = PROVIDER_GOOGLE_SESAME; break;
      case 70014: provider = PROVIDER_GOOGLE_GT; break;
      // 70193 through 70203 form a run of eleven consecutive codes.
      case 70193: provider = PROVIDER_US_CENSUS; break;
      case 70194: provider = PROVIDER_US_POSTAL_SERVICE; break;
      case 70195: provider = PROVIDER_US_GEOLOGICAL_SURVEY; break;
      case 70196: provider = PROVIDER_US_NATIONAL_GEOSPATIAL_INTELLIGENCE_AGENCY; break;
      case 70197: provider = PROVIDER_US_SSIBL; break;
      case 70198: provider = PROVIDER_US_BUREAU_OF_TRANSPORTATION_STATISTICS; break;
      case 70199: provider = PROVIDER_US_NATIONAL_OCEANIC_AND_ATMOSPHERIC_ADMINISTRATION; break;
      case 70200: provider = PROVIDER_US_POLAR_GEOSPATIAL_CENTER; break;
      case 70201: provider = PROVIDER_US_DEPARTMENT_OF_AGRICULTURE; break;
      case 70202: provider = PROVIDER_US_NPI_REGISTRY; break;
      case 70203: provider = PROVIDER_US_BUREAU_OF_INDIAN_AFFAIRS; break;
      // 71105 is a single code with no neighbours, so 71104 and 71106 are both rejected.
      case 71105: provider = PROVIDER_INFOUSA_NIXIE; break;
      case 71185: provider = PROVIDER_MX_NATIONAL_INSTITUTE_STATISTICS_GEOGRAPHY; break;
      case 71186: provider = PROVIDER_MX_SERVICIO_POSTAL_MEXICANO; break;
      case 71377: provider = PROVIDER_SG_LAND_TRANSPORT_AUTHORITY; break;
      case 71425: provider = PROVIDER_SA_SAUDI_POST; break;
      case 71569: provider = PROVIDER_AT_BUNDESAMT_FUR_EICH_UND_VERMESSUNGSWESEN; break;
      case 71570: provider = PROVIDER_AT_NATIONAL_TOURIST_OFFICE; break;
      case 71571: provider = PROVIDER_AT_AUSTRIA_POST; break;
      case 71585: provider = PROVIDER_NO_NORSK_EIENDOMSINFORMASJON; break;
      case 71586: provider = PROVIDER_NO_POSTEN_NORGE_AS; break;
      case 71601: provider = PROVIDER_CH_SWISS_POST; break;
      case 71602: provider = PROVIDER_CH_SWISSTOPO; break;
      case 71603: provider = PROVIDER_CH_SWISS_NATIONAL_PARK; break;
      case 71649: provider = PROVIDER_BUNDESAMT_KARTOGRAPHIE_UND_GEODASIE; break;
      case 71650: provider = PROVIDER_BUNDESNETZAGENTUR; break;
      // 71697 through 71710 run without a gap, fourteen codes.
      case 71697: provider = PROVIDER_US_PUBLIC_MUNICIPALITY; break;
      case 71698: provider = PROVIDER_NZ_PUBLIC_MUNICIPALITY; break;
      case 71699: provider = PROVIDER_PL_PUBLIC_MUNICIPALITY; break;
      case 71700: provider = PROVIDER_DE_PUBLIC_MUNICIPALITY; break;
      case 71701: provider = PROVIDER_PT_PUBLIC_MUNICIPALITY; break;
      case 71702: provider = PROVIDER_AT_PUBLIC_MUNICIPALITY; break;
      case 71703: provider = PROVIDER_ES_PUBLIC_MUNICIPALITY; break;
      case 71704: provider = PROVIDER_AU_PUBLIC_MUNICIPALITY; break;
      case 71705: provider = PROVIDER_IS_PUBLIC_MUNICIPALITY; break;
      case 71706: provider = PROVIDER_NL_PUBLIC_MUNICIPALITY; break;
      case 71707: provider = PROVIDER_BE_PUBLIC_MUNICIPALITY; break;
      case 71708: provider = PROVIDER_CA_PUBLIC_MUNICIPALITY; break;
      case 71709: provider = PROVIDER_SE_PUBLIC_MUNICIPALITY; break;
      case 71710: provider = PROVIDER_UA_PUBLIC_MUNICIPALITY; break;
      case 71889: provider = PROVIDER_FR_INSTITUT_GEOGRAPHIQUE_NATIONAL; break;
      case 71890: provider = PROVIDER_FR_CADASTRE; break;
      case 71969: provider = PROVIDER_NL_KADASTER; break;
      case 71970: provider = PROVIDER_NL_BOARD_OF_TOURISM_AND_CONVENTIONS; break;
      case 72129: provider = PROVIDER_ZA_RURAL_DEVELOPMENT_LAND_REFORM; break;
      case 72225: provider = PROVIDER_BE_NATIONAAL_GEOGRAFISCH_INSTITUUT; break;
      case 72226: provider = PROVIDER_BE_BRUSSELS_MOBILITY; break;
      case 72401: provider = PROVIDER_FI_NATIONAL_ROAD_ADMINISTRATION; break;
      case 72402: provider = PROVIDER_FI_NATIONAL_LAND_SURVEY; break;
      case 72403: provider = PROVIDER_FI_STATISTICS_FINLAND; break;
      case 72417: provider = PROVIDER_GB_ORDNANCE_SURVEY; break;
      case 72418: provider = PROVIDER_NATURAL_ENGLAND; break;
      case 72419: provider = PROVIDER_WELSH_GOVERNMENT; break;
      case 72420: provider = PROVIDER_GB_OFFICE_FOR_NATIONAL_STATISTICS; break;
      case 72497: provider = PROVIDER_IE_ORDNANCE_SURVEY_IRELAND; break;
      case 72513: provider = PROVIDER_LU_P_AND_T_LUXEMBOURG; break;
      case 72514: provider = PROVIDER_LU_ADMINISTRATION_DU_CADASTRE_ET_DE_LA_TOPOGRAPHIE; break;
      case 72515: provider = PROVIDER_LU_NATIONAL_TOURIST_OFFICE; break;
      case 72593: provider = PROVIDER_MC_PRINCIPAUTE_DE_MONACO; break;
      case 72785: provider = PROVIDER_ES_CENTRO_NACIONAL_DE_INFORMACION_GEOGRAFICA; break;
      // These two labels, 72481 and 72482, come after 72785 in the text although they are smaller.
      // Switch matching ignores textual order, so they match exactly as if they were listed in
      // sequence.
      case 72481: provider = PROVIDER_SE_TRAFIKVERKET; break;
      case 72482: provider = PROVIDER_SE_NATURVARDSVERKET; break;
      case 73201: provider = PROVIDER_RU_FNS_KLADR; break;
      case 73217: provider = PROVIDER_BR_INSTITUTO_BRASILEIRO_DO_MEIO_AMBIENTE_E_DOS_RECURSOS_NATURAIS_RENOVAVEIS; break;
      case 73218: provider = PROVIDER_BR_MINISTERIO_DO_MEIO_AMBIENTE; break;
      case 73219: provider = PROVIDER_BR_AGENCIA_NACIONAL_DE_AGUAS; break;
      case 73220: provider = PROVIDER_BR_INSTITUTO_BRASILEIRO_DE_GEOGRAFIA_E_ESTATISTICA; break;
      case 73221: provider = PROVIDER_BR_FUNDACAO_NACIONAL_DO_INDIO; break;
      case 73222: provider = PROVIDER_BR_DEPARTAMENTO_NACIONAL_DE_INFRAESTRUTURA_DE_TRANSPORTES; break;
      case 73313: provider = PROVIDER_AD_AREA_DE_CARTOGRAFIA; break;
      case 73345: provider = PROVIDER_SI_AGENCY_FOR_ENVIRONMENT; break;
      case 73601: provider = PROVIDER_STATISTICS_CANADA; break;
      case 73745: provider = PROVIDER_EE_MAA_AMET; break;
      case 73777: provider = PROVIDER_DK_GEODATASTYRELSEN; break;
      case 73905: provider = PROVIDER_TW_MINISTRY_OF_THE_INTERIOR_SURVEYING_AND_MAPPING_CENTER; break;
      case 74049: provider = PROVIDER_ISTITUTO_GEOGRAFICO_MILITARE; break;
      case 74353: provider = PROVIDER_KR_MOLIT; break;
      case 74354: provider = PROVIDER_KR_MINISTRY_OF_THE_INTERIOR_AND_SAFETY; break;
      case 74545: provider = PROVIDER_JP_MINISTRY_OF_THE_ENVIRONMENT; break;
      case 74897: provider = PROVIDER_NZ_LINZ; break;
      case 74898: provider = PROVIDER_NZ_DOC; break;
      case 75297: provider = PROVIDER_SURVEY_OF_INDIA; break;
      // 75530 through 75534 close the five-digit codes, and the next label is the seven-digit
      // 1120225.
      case 75530: provider = PROVIDER_ZEST; break;
      case 75531: provider = PROVIDER_EZVOLT; break;
      case 75532: provider = PROVIDER_JOLT; break;
      case 75533: provider = PROVIDER_CHARGESMITH; break;
      case 75534: provider = PROVIDER_PLUGO; break;
      // 1120225 stands alone, so 1120226 to 1120240 are rejected; 1120241 through 1120254 then
      // follow consecutively.
      case 1120225: provider = PROVIDER_GOOGLE_GT_BASEMAP_UPLOAD; break;
      case 1120241: provider = PROVIDER_GOOGLE_ADSDB; break;
      case 1120242: provider = PROVIDER_GOOGLE_MACHINE_TRANSLITERATION; break;
      case 1120243: provider = PROVIDER_GOOGLE_TRAVELSEARCH; break;
      case 1120244: provider = PROVIDER_GOOGLE_PANORAMIO; break;
      case 1120245: provider = PROVIDER_GOOGLE_YOUTUBE; break;
      case 1120246: provider = PROVIDER_GOOGLE_OLD; break;
      case 1120247: provider = PROVIDER_GOOGLE_STREETVIEW; break;
      case 1120248: provider = PROVIDER_GOOGLE_ZIPIT; break;
      case 1120249: provider = PROVIDER_GOOGLE_OYSTER_CONNECT_ROUTES; break;
      case 1120250: provider = PROVIDER_GOOGLE_GOLDEN; break;
      case 1120251: provider = PROVIDER_GOOGLE_INNERSPACE; break;
      case 1120252: provider = PROVIDER_GOOGLE_MAPSEARCH; break;
      case 1120253: provider = PROVIDER_GOOGLE_CATEGORIES_TEAM; break;
      case 1120254: provider = PROVIDER_GOOGLE_CROWDSENSUS; break;
      // 1123121 and 1123122 are adjacent, while 1123137 stands alone, so every value between
      // 1123123 and 1123136 returns false.
      case 1123121: provider = PROVIDER_US_GNIS; break;
      case 1123122: provider = PROVIDER_US_LANDSAT; break;
      case 1123137: provider = PROVIDER_US_NGA_GNS; break;
      // 1147153 through 1147165 are consecutive. The next label is 1147169, so 1147166 to 1147168
      // are rejected.
      case 1147153: provider = PROVIDER_US_PUBLIC_MUNICIPALITY_WEBSTER_TEXAS; break;
      case 1147154: provider = PROVIDER_US_PUBLIC_MUNICIPALITY_AMHERST_MASSACHUSETTS; break;
      case 1147155: provider = PROVIDER_US_PUBLIC_MUNICIPALITY_BLOOMINGTON_INDIANA; break;
      case 1147156: provider = PROVIDER_US_PUBLIC_MUNICIPALITY_PASADENA_CALIFORNIA; break;
      case 1147157: provider = PROVIDER_US_PUBLIC_MUNICIPALITY_CHULA_VISTA_CALIFORNIA; break;
      case 1147158: provider = PROVIDER_US_PUBLIC_MUNICIPALITY_TEMPE_ARIZONA; break;
      case 1147159: provider = PROVIDER_US_PUBLIC_MUNICIPALITY_COLUMBUS_OHIO; break;
      case 1147160: provider = PROVIDER_US_PUBLIC_MUNICIPALITY_PORTAGE_MICHIGAN; break;
      case 1147161: provider = PROVIDER_US_PUBLIC_MUNICIPALITY_GEORGETOWN_KENTUCKY; break;
      case 1147162: provider = PROVIDER_US_PUBLIC_MUNICIPALITY_GREENVILLE_SOUTH_CAROLINA; break;
      case 1147163: provider = PROVIDER_US_PUBLIC_MUNICIPALITY_NASHVILLE_TENNESSEE; break;
      case 1147164: provider = PROVIDER_US_PUBLIC_MUNICIPALITY_WASHINGTON_DISTRICT_OF_COLUMBIA; break;
      case 1147165: provider = PROVIDER_US_PUBLIC_MUNICIPALITY_BOULDER_COLORADO; break;
      case 1147169: provider = PROVIDER_NZ_PUBLIC_MUNICIPALITY_ENVIRONMENT_BAY; break;
      case 1147185: provider = PROVIDER_PL_PUBLIC_MUNICIPALITY_BIELSKO_BIALA; break;
      case 1147201: provider = PROVIDER_DE_PUBLIC_MUNICIPALITY_FRANKFURT; break;
      case 1147202: provider = PROVIDER_DE_PUBLIC_MUNICIPALITY_HAMBURG; break;
      case 1147203: provider = PROVIDER_DE_PUBLIC_MUNICIPALITY_KARLSRUHE; break;
      case 1147217: provider = PROVIDER_PT_PUBLIC_MUNICIPALITY_SANTA_CRUZ; break;
      case 1147233: provider = PROVIDER_AT_PUBLIC_MUNICIPALITY_KLAGENFURT; break;
      case 1147234: provider = PROVIDER_AT_PUBLIC_MUNICIPALITY_LINZ; break;
      case 1147249: provider = PROVIDER_ES_PUBLIC_MUNICIPALITY_AZKOITIA; break;
      case 1147250: provider = PROVIDER_ES_PUBLIC_MUNICIPALITY_BEASAIN; break;
      case 1147251: provider = PROVIDER_ES_PUBLIC_MUNICIPALITY_GIRONA; break;
      case 1147252: provider = PROVIDER_ES_PUBLIC_MUNICIPALITY_SAN_SEBASTIAN; break;
      case 1147253: provider = PROVIDER_ES_PUBLIC_MUNICIPALITY_CATALUNYA; break;
      case 1147254: provider = PROVIDER_ES_PUBLIC_MUNICIPALITY_HONDARRIBIA; break;
      case 1147265: provider = PROVIDER_AU_PUBLIC_MUNICIPALITY_LAUNCESTON_TASMANIA; break;
      case 1147281: provider = PROVIDER_IS_PUBLIC_MUNICIPALITY_REYKJAVIK; break;
      case 1147297: provider = PROVIDER_NL_PUBLIC_MUNICIPALITY_AMELSTEVEEN; break;
      case 1147313: provider = PROVIDER_BE_PUBLIC_MUNICIPALITY_ANTWERPEN; break;
      case 1147329: provider = PROVIDER_CA_PUBLIC_MUNICIPALITY_FREDERICTON_NEW_BRUNSWICK; break;
      case 1147330: provider = PROVIDER_CA_PUBLIC_MUNICIPALITY_KAMLOOPS_BRITISH_COLUMBIA; break;
      case 1147331: provider = PROVIDER_CA_PUBLIC_MUNICIPALITY_NANAIMO_BRITISH_COLUMBIA; break;
      case 1147332: provider = PROVIDER_CA_PUBLIC_MUNICIPALITY_BANFF_ALBERTA; break;
      case 1147333: provider = PROVIDER_CA_PUBLIC_MUNICIPALITY_CALGARY_ALBERTA; break;
      case 1147334: provider = PROVIDER_CA_PUBLIC_MUNICIPALITY_TORONTO_ONTARIO; break;
      case 1147345: provider = PROVIDER_SE_PUBLIC_MUNICIPALITY_UMEA; break;
      case 1147361: provider = PROVIDER_UA_PUBLIC_MUNICIPALITY_KHARKIV; break;
      // 1147377 through 1147380 are the last seven-digit codes, and nothing up to 17923952 is
      // accepted after them.
      case 1147377: provider = PROVIDER_OTHER_PUBLIC_MUNICIPALITY; break;
      case 1147378: provider = PROVIDER_FR_PUBLIC_MUNICIPALITY; break;
      case 1147379: provider = PROVIDER_SG_PUBLIC_MUNICIPALITY; break;
      case 1147380: provider = PROVIDER_BR_PUBLIC_MUNICIPALITY; break;
      // Eight-digit codes begin here: 17923953 stands alone, and 17924081 through 17924094 follow
      // as a block of fourteen.
      case 17923953:  provider = PROVIDER_GOOGLE_STREETVIEW_BIZVIEW; break;
      case 17924081:  provider = PROVIDER_GOOGLE_LOCAL_ALGORITHMIC_IDENTITY; break;
      case 17924082:  provider = PROVIDER_GOOGLE_FREEBASE; break;
      case 17924083:  provider = PROVIDER_GOOGLE_HOTELADS; break;
      case 17924084:  provider = PROVIDER_GOOGLE_AUTHORITY_PAGES; break;
      case 17924085:  provider = PROVIDER_GOOGLE_PLACES_API; break;
      case 17924086:  provider = PROVIDER_GOOGLE_NAMEHEATMAP; break;
      case 17924087:  provider = PROVIDER_GOOGLE_MAPMAKER; break;
      case 17924088:  provider = PROVIDER_GOOGLE_LOCAL_CLUSTERING_OPERATOR_OVERRIDE; break;
      case 17924089:  provider = PROVIDER_GOOGLE_SERVED_ON_MAPMAKER; break;
      case 17924090:  provider = PROVIDER_GOOGLE_GT_LOCAL; break;
      case 17924091:  provider = PROVIDER_GOOGLE_LOGS_RANKING_SIGNALS; break;
      case 17924092:  provider = PROVIDER_GOOGLE_ENTITY_NAVBOOST; break;
      case 17924093:  provider = PROVIDER_GOOGLE_RELATED_PLACES; break;
      case 17924094:  provider = PROVIDER_GOOGLE_KNOWN_FOR_TERMS; break;
      // 18358033, 18358049, 18358050 and 18358081 are scattered codes, and the values between them
      // are rejected.
      case 18358033:  provider = PROVIDER_OTHER_PUBLIC_MUNICIPALITY_AQUA_CALIENTE_CAHUILLA_INDIANS; break;
      case 18358049:  provider = PROVIDER_FR_PUBLIC_MUNICIPALITY_PONT_AUDEMER; break;
      case 18358050:  provider = PROVIDER_FR_PUBLIC_MUNICIPALITY_BORDEAUX; break;
      case 18358081:  provider = PROVIDER_BR_PUBLIC_MUNICIPALITY_RIO_DE_JANEIRO; break;
      // A nine-digit block starts at 286732289 and runs without a gap to 286732378. Every value
      // stays well below Integer.MAX_VALUE (2147483647), so all labels fit in the int parameter.
      case 286732289: provider = PROVIDER_GOOGLE_GT_FUSION; break;
      case 286732290: provider = PROVIDER_GOOGLE_ZAGAT_CMS; break;
      case 286732291: provider = PROVIDER_GOOGLE_PLACE_NAVBOOST; break;
      case 286732292: provider = PROVIDER_GOOGLE_FOOTPRINT; break;
      case 286732293: provider = PROVIDER_GOOGLE_PRODUCT_TERMS; break;
      case 286732294: provider = PROVIDER_GOOGLE_POINTCARDS; break;
      case 286732295: provider = PROVIDER_GOOGLE_BUSINESS_CHAINS; break;
      case 286732296: provider = PROVIDER_GOOGLE_LOCAL_SUMMARIZATION; break;
      case 286732297: provider = PROVIDER_GOOGLE_PRONUNCIATIONS; break;
      case 286732298: provider = PROVIDER_GOOGLE_DUMPLING; break;
      case 286732299: provider = PROVIDER_GOOGLE_DISTILLERY; break;
      case 286732300: provider = PROVIDER_GOOGLE_LOCAL_ATTRIBUTE_SUMMARIZATION; break;
      case 286732301: provider = PROVIDER_GOOGLE_RELATION_MINER; break;
      case 286732302: provider = PROVIDER_GOOGLE_MAPSPAM; break;
      case 286732303: provider = PROVIDER_GOOGLE_ROSE; break;
      case 286732304: provider = PROVIDER_GOOGLE_LOCAL_PLACE_RATINGS; break;
      case 286732305: provider = PROVIDER_GOOGLE_WIPEOUT; break;
      case 286732306: provider = PROVIDER_GOOGLE_KNOWLEDGE_GRAPH; break;
      case 286732307: provider = PROVIDER_GOOGLE_BEEGEES; break;
      case 286732308: provider = PROVIDER_GOOGLE_REVIEW_SUMMARIZATION; break;
      case 286732309: provider = PROVIDER_GOOGLE_OFFLINE_NON_CORE_ATTRIBUTE_SUMMARIZATION; break;
      case 286732310: provider = PROVIDER_GOOGLE_GEO_WORLDMAPS; break;
      case 286732311: provider = PROVIDER_GOOGLE_GEO_MODERATION; break;
      case 286732312: provider = PROVIDER_GOOGLE_OYSTER_AUTO_EDITS; break;
      case 286732313: provider = PROVIDER_GOOGLE_LOCAL_ALCHEMY; break;
      case 286732314: provider = PROVIDER_GOOGLE_KEROUAC; break;
      case 286732315: provider = PROVIDER_GOOGLE_MOBRANK; break;
      case 286732316: provider = PROVIDER_GOOGLE_RAPTURE; break;
      case 286732317: provider = PROVIDER_GOOGLE_CULTURAL_INSTITUTE; break;
      case 286732318: provider = PROVIDER_GOOGLE_GEOCODES_FROM_LOCAL_FEEDS; break;
      case 286732319: provider = PROVIDER_GOOGLE_ATTRIBUTES_FROM_CRAWLED_CHAINS; break;
      case 286732320: provider = PROVIDER_GOOGLE_TACTILE_MAPS; break;
      case 286732321: provider = PROVIDER_GOOGLE_MAPS_FOR_MOBILE; break;
      case 286732322: provider = PROVIDER_GOOGLE_GEO_REALTIME; break;
      case 286732323: provider = PROVIDER_GOOGLE_PROMINENT_PLACES; break;
      case 286732324: provider = PROVIDER_GOOGLE_PLACE_ACTIONS; break;
      case 286732325: provider = PROVIDER_GOOGLE_GT_AUTO_EDITS; break;
      case 286732326: provider = PROVIDER_GOOGLE_WAZE; break;
      case 286732327: provider = PROVIDER_GOOGLE_ONTHEGO; break;
      case 286732328: provider = PROVIDER_GOOGLE_GT_IMPORT; break;
      case 286732329: provider = PROVIDER_GOOGLE_STRUCTURED_DATA; break;
      case 286732330: provider = PROVIDER_GOOGLE_HELICOPTER; break;
      case 286732331: provider = PROVIDER_GOOGLE_ROLLBACK; break;
      case 286732332: provider = PROVIDER_GOOGLE_RIGHTS_REPAIR; break;
      case 286732333: provider = PROVIDER_GOOGLE_PERFUME; break;
      case 286732334: provider = PROVIDER_GOOGLE_MAPS_TRANSLATION; break;
      case 286732335: provider = PROVIDER_GOOGLE_CALL_ME_MAYBE; break;
      case 286732336: provider = PROVIDER_GOOGLE_LOCAL_UNIVERSAL; break;
      case 286732337: provider = PROVIDER_GOOGLE_CROUPIER; break;
      case 286732338: provider = PROVIDER_GOOGLE_SKYSMART; break;
      case 286732339: provider = PROVIDER_GOOGLE_RIDDLER; break;
      case 286732340: provider = PROVIDER_GOOGLE_ROADCLOSURES; break;
      case 286732341: provider = PROVIDER_GOOGLE_SPORE; break;
      case 286732342: provider = PROVIDER_GOOGLE_LOCALIZATION; break;
      case 286732343: provider = PROVIDER_GOOGLE_CATTERMS; break;
      case 286732344: provider = PROVIDER_GOOGLE_GT_FIELD_OPS; break;
      case 286732345: provider = PROVIDER_GOOGLE_MATCHMAKER; break;
      case 286732346: provider = PROVIDER_GOOGLE_ARBITRATION; break;
      case 286732347: provider = PROVIDER_GOOGLE_BIZBUILDER_OPS; break;
      case 286732348: provider = PROVIDER_GOOGLE_LOCAL_INVENTORY_ADS; break;
      case 286732349: provider = PROVIDER_GOOGLE_GT_DRAFTY; break;
      case 286732350: provider = PROVIDER_GOOGLE_HOTELADS_OPS; break;
      case 286732351: provider = PROVIDER_GOOGLE_MARKERS; break;
      case 286732352: provider = PROVIDER_GOOGLE_STATE_MACHINE; break;
      case 286732353: provider = PROVIDER_GOOGLE_ATTRIBUTES_INFERENCE; break;
      case 286732354: provider = PROVIDER_GOOGLE_BIKESHARE; break;
      case 286732355: provider = PROVIDER_GOOGLE_GHOSTWRITER; break;
      case 286732356: provider = PROVIDER_GOOGLE_EDIT_PLATFORM; break;
      case 286732357: provider = PROVIDER_GOOGLE_BLUE_GINGER; break;
      case 286732358: provider = PROVIDER_GOOGLE_GEO_TIGER; break;
      case 286732359: provider = PROVIDER_GOOGLE_HYADES; break;
      case 286732360: provider = PROVIDER_GOOGLE_WEBQUARRY; break;
      case 286732361: provider = PROVIDER_GOOGLE_GEO_MADDEN; break;
      case 286732362: provider = PROVIDER_GOOGLE_ANDROID_PAY; break;
      case 286732363: provider = PROVIDER_GOOGLE_OPENING_HOURS_TEAM; break;
      case 286732364: provider = PROVIDER_GOOGLE_LOCAL_DISCOVERY; break;
      case 286732365: provider = PROVIDER_GOOGLE_LOCAL_HEALTH; break;
      case 286732366: provider = PROVIDER_GOOGLE_UGC_MAPS; break;
      case 286732367: provider = PROVIDER_GOOGLE_FIBER; break;
      case 286732368: provider = PROVIDER_GOOGLE_REVGEO; break;
      case 286732369: provider = PROVIDER_GOOGLE_HOTELADS_PARTNER_FRONT_END; break;
      case 286732370: provider = PROVIDER_GOOGLE_GEO_UGC_TASKS; break;
      case 286732371: provider = PROVIDER_GOOGLE_GEOCODING; break;
      case 286732372: provider = PROVIDER_GOOGLE_SPYGLASS; break;
      case 286732373: provider = PROVIDER_GOOGLE_PLUS_CODES_AS_ADDRESSES; break;
      case 286732374: provider = PROVIDER_GOOGLE_GEO_CHANGES; break;
      case 286732375: provider = PROVIDER_GOOGLE_HUME; break;
      case 286732376: provider = PROVIDER_GOOGLE_MEGAMIND; break;
      case 286732377: provider = PROVIDER_GOOGLE_GT_ROADSYNTH; break;
      case 286732378: provider = PROVIDER_GOOGLE_FIREBOLT; break;
      // After 286732378 the labels resume at 286732384, so 286732379 to 286732383 are rejected.
      case 286732384: provider = PROVIDER_GOOGLE_LOCAL_PLACE_OFFERINGS; break;
      case 286732385: provider = PROVIDER_GOOGLE_UGC_SERVICES; break;
      case 286732386: provider = PROVIDER_GOOGLE_GEOALIGN; break;
      case 286732387: provider = PROVIDER_GOOGLE_GT_COMPOUNDS; break;
      case 286732388: provider = PROVIDER_GOOGLE_FOOD_ORDERING; break;
      case 286732389: provider = PROVIDER_GOOGLE_HOTEL_KNOWLEDGE_OPS; break;
      // 286732390 has no label, while the codes on either side of it, 286732389 and 286732391, are
      // accepted.
      case 286732391: provider = PROVIDER_GOOGLE_URAW; break;
      case 286732392: provider = PROVIDER_GOOGLE_FLYEYE; break;
      case 286732393: provider = PROVIDER_GOOGLE_YOUKE; break;
      case 286732394: provider = PROVIDER_GOOGLE_GT_ZEPHYR; break;
      case 286732395: provider = PROVIDER_GOOGLE_USER_SAFETY; break;
      case 286732396: provider = PROVIDER_GOOGLE_ADDRESS_MAKER; break;
      case 286732397: provider = PROVIDER_GOOGLE_UGC_PHOTOS; break;
      case 286732398: provider = PROVIDER_GOOGLE_GT_WINDCHIME; break;
      case 286732399: provider = PROVIDER_GOOGLE_SNAG_FIXER; break;
      case 286732400: provider = PROVIDER_GOOGLE_GEO_DEALS; break;
      case 286732401: provider = PROVIDER_GOOGLE_LOCAL_PLACE_TOPICS; break;
      case 286732402: provider = PROVIDER_GOOGLE_PROPERTY_INSIGHTS; break;
      case 286732403: provider = PROVIDER_GOOGLE_GEO_CONSUMER_MERCHANT_EXPERIMENTS; break;
      case 286732404: provider = PROVIDER_GOOGLE_GEO_PORTKEY; break;
      case 286732405: provider = PROVIDER_GOOGLE_ROAD_MAPPER; break;
      case 286732406: provider = PROVIDER_GOOGLE_LOCATION_PLATFORM; break;
      case 286732407: provider = PROVIDER_GOOGLE_POSTTRIP; break;
      case 286732408: provider = PROVIDER_GOOGLE_TRAVEL_DESTINATION; break;
      case 286732409: provider = PROVIDER_GOOGLE_GEO_DATA_UPLOAD; break;
      case 286732410: provider = PROVIDER_GOOGLE_BIZBUILDER_CLEANUP; break;
      case 286732411: provider = PROVIDER_GOOGLE_USER; break;
      case 286732412: provider = PROVIDER_GOOGLE_STATION; break;
      case 286732413: provider = PROVIDER_GOOGLE_GEO_FOOD; break;
      case 286732414: provider = PROVIDER_GOOGLE_GEO_AR; break;
      case 286732415: provider = PROVIDER_GOOGLE_GEO_TEMPORAL; break;
      case 286732416: provider = PROVIDER_GOOGLE_SERVICES_MARKETPLACE; break;
      case 286732417: provider = PROVIDER_GOOGLE_IMT_CLEANUP; break;
      case 286732418: provider = PROVIDER_GOOGLE_GEO_FOOD_MENU; break;
      case 286732419: provider = PROVIDER_GOOGLE_CARENAV; break;
      case 286732420: provider = PROVIDER_GOOGLE_DRIVING_FEEDS; break;
      case 286732421: provider = PROVIDER_GOOGLE_DRIVING_UGC; break;
      case 286732422: provider = PROVIDER_GOOGLE_POLAR; break;
      case 286732423: provider = PROVIDER_GOOGLE_TRIWILD; break;
      case 286732424: provider = PROVIDER_GOOGLE_CROWD_COMPUTE_OPS; break;
      case 286732425: provider = PROVIDER_GOOGLE_SA_FROM_WEB; break;
      case 286732426: provider = PROVIDER_GOOGLE_POI_ALIGNMENT; break;
      case 286732427: provider = PROVIDER_GOOGLE_SA_FROM_HULK; break;
      case 286732428: provider = PROVIDER_GOOGLE_SERVICES_INTERACTIONS; break;
      case 286732429: provider = PROVIDER_GOOGLE_ROADS_UGC_EDITOR; break;
      case 286732430: provider = PROVIDER_GOOGLE_SA_FROM_NG_INFERENCE; break;
      case 286732431: provider = PROVIDER_GOOGLE_GEO_DRIVING_VIZ; break;
      case 286732432: provider = PROVIDER_GOOGLE_GEO_TASKING; break;
      case 286732433: provider = PROVIDER_GOOGLE_CROWDTASK_DATACOMPUTE; break;
      case 286732434: provider = PROVIDER_GOOGLE_CROWDTASK_TASKADS; break;
      case 286732435: provider = PROVIDER_GOOGLE_CROWDTASK_TASKMATE; break;
      case 286732436: provider = PROVIDER_GOOGLE_CROWDTASK_FURBALL; break;
      case 286732437: provider = PROVIDER_GOOGLE_CROWDTASK_ADAP; break;
      case 286732438: provider = PROVIDER_GOOGLE_GPAY; break;
      case 286732439: provider = PROVIDER_GOOGLE_GEO_UGC_TRUSTED_USERS; break;
      case 286732440: provider = PROVIDER_GOOGLE_THIRD_PARTY_DATA_PRODUCTION; break;
      case 286732441: provider = PROVIDER_GOOGLE_GEOTRACKER; break;
      case 286732442: provider = PROVIDER_GOOGLE_LOCAL_LANDMARK_INFERENCE; break;
      case 286732443: provider = PROVIDER_GOOGLE_GEO_CLOSED_LOOP; break;
      case 286732444: provider = PROVIDER_GOOGLE_SA_FROM_MERCHANT_POSTS; break;
      case 286732445: provider = PROVIDER_GOOGLE_CORE_DATA_RIGHTS; break;
      case 286732446: provider = PROVIDER_GOOGLE_SA_FROM_USER_REVIEWS; break;
      case 286732447: provider = PROVIDER_GOOGLE_GEO_CONTENT_FIXER; break;
      case 286732448: provider = PROVIDER_GOOGLE_POLYGON_REFINEMENT; break;
      case 286732449: provider = PROVIDER_GOOGLE_HANASU; break;
      case 286732450: provider = PROVIDER_GOOGLE_FULLRIGHTS_GEO_DATA_UPLOAD; break;
      case 286732451: provider = PROVIDER_GOOGLE_FULLRIGHTS_3P_OUTREACH_UPLOAD; break;
      case 286732452: provider = PROVIDER_GOOGLE_ATTRIBUTION_3P_OUTREACH_UPLOAD; break;
      case 286732453: provider = PROVIDER_GOOGLE_SA_FROM_FOOD_MENUS; break;
      case 286732454: provider = PROVIDER_GOOGLE_GT_CONSISTENCY_EDITS; break;
      case 286732455: provider = PROVIDER_GOOGLE_SA_QUALITY; break;
      case 286732456: provider = PROVIDER_GOOGLE_GDCE_CLEANUP; break;
      case 286732457: provider = PROVIDER_GOOGLE_UGC_QUALITY_CHAINS; break;
      case 286732458: provider = PROVIDER_GOOGLE_ATTRIBUTES_DISCOVERY; break;
      case 286732459: provider = PROVIDER_GOOGLE_GEO_LDE; break;
      case 286732460: provider = PROVIDER_GOOGLE_GEO_SIGNAL_TRACKING; break;
      case 286732461: provider = PROVIDER_GOOGLE_UGC_AGGREGATION; break;
      case 286732462: provider = PROVIDER_GOOGLE_3D_BASEMAP; break;
      case 286732463: provider = PROVIDER_GOOGLE_MAPFACTS_PRIVACY; break;
      case 286732464: provider = PROVIDER_GOOGLE_GT_ALF; break;
      case 286732465: provider = PROVIDER_GOOGLE_GT_OPERATOR_PROVENANCE; break;
      case 286732466: provider = PROVIDER_GOOGLE_LOCAL_SERVICES_ADS; break;
      case 286732467: provider = PROVIDER_GOOGLE_GT_LANE_AUTOMATION; break;
      case 286732468: provider = PROVIDER_GOOGLE_GEO_NG_LOCAL; break;
      case 286732469: provider = PROVIDER_GOOGLE_MAPFACTS_CLEANUP; break;
      case 286732470: provider = PROVIDER_GOOGLE_THIRD_PARTY_UGC; break;
      case 286732471: provider = PROVIDER_GOOGLE_GEO_ISSUE_ADMIN; break;
      case 286732472: provider = PROVIDER_GOOGLE_VACATION_RENTAL_PARTNERS; break;
      case 286732473: provider = PROVIDER_GOOGLE_FEED_PROCESSOR_ROAD_INCIDENTS; break;
      // 286732474 to 286732479 are rejected, and the labels pick up again at 286732480 and run to
      // 286732484.
      case 286732480: provider = PROVIDER_GOOGLE_DYNAMIC_BASEMAP; break;
      case 286732481: provider = PROVIDER_GOOGLE_LOCAL_SERVICES_ADS_EMEA; break;
      case 286732482: provider = PROVIDER_GOOGLE_RWJ_INDIA_FOOD; break;
      case 286732483: provider = PROVIDER_GOOGLE_GTDS; break;
      case 286732484: provider = PROVIDER_GOOGLE_SCALABLE_JOURNEYS; break;
      // A separate group starts near 286785393. 286785393 to 286785395 are consecutive, 286785441
      // stands alone, and 286785521 through 286785535 run without a gap.
      case 286785393: provider = PROVIDER_GOOGLE_MAPMAKER_MOBILE; break;
      case 286785394: provider = PROVIDER_GOOGLE_MAPMAKER_PANCAKE; break;
      case 286785395: provider = PROVIDER_GOOGLE_MAPMAKER_V2; break;
      case 286785441: provider = PROVIDER_GOOGLE_GT_LOCAL_WITH_RIGHTS; break;
      case 286785521: provider = PROVIDER_GOOGLE_SYNTHETIC_AREAS; break;
      case 286785522: provider = PROVIDER_GOOGLE_AUTHORITY_PAGE_PHOTOS; break;
      case 286785523: provider = PROVIDER_GOOGLE_CROSS_STREETS; break;
      case 286785524: provider = PROVIDER_GOOGLE_CORRIDORS; break;
      case 286785525: provider = PROVIDER_GOOGLE_BICYCLE_RENTAL; break;
      case 286785526: provider = PROVIDER_GOOGLE_CONCRETE_URLS; break;
      case 286785527: provider = PROVIDER_GOOGLE_LEANBACK; break;
      case 286785528: provider = PROVIDER_GOOGLE_LOCKED_LISTINGS; break;
      case 286785529: provider = PROVIDER_GOOGLE_MONITORING; break;
      case 286785530: provider = PROVIDER_GOOGLE_SPROUT; break;
      case 286785531: provider = PROVIDER_GOOGLE_LOCAL_SEARCH_QUALITY; break;
      case 286785532: provider = PROVIDER_GOOGLE_GOBY; break;
      case 286785533: provider = PROVIDER_GOOGLE_PROBLEM_REPORT; break;
      case 286785534: provider = PROVIDER_GOOGLE_CANDID; break;
      // 286785535 is the largest accepted code, so any larger int, and every negative int, reaches
      // default.
      case 286785535: provider = PROVIDER_GOOGLE_BIZBUILDER; break;
      // Any code without a label, including every negative number, leaves provider null and so
      // produces false.
      default: provider = null;
    }

    // Returns true exactly when provider was set to a non-null constant, so the result also rests
    // on the matched ProviderCode field being non-null when the call runs.
    return provider == null ? false : true;
  }

}
