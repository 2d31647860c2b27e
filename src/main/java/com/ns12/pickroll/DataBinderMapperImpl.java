/*
 * Turns Android layout resource ids and view tags into data-binding objects for 89 layouts.
 * getDataBinder converts a layout id into a dense internal id through INTERNAL_LAYOUT_ID_LOOKUP
 * and requires the root view to carry a tag. It then hands the work to one of two switch methods
 * chosen by id range, and the chosen case checks the tag against the single string for that layout
 * and constructs its binding class. getLayoutId runs the other way, from a tag string back to the
 * layout id, through InnerLayoutIdLookup, while convertBrIdToString turns an integer id into a
 * name through InnerBrLookup. The three tables are static, filled once during class initialization
 * and only read afterwards, and no per-call state is kept.
 */
package com.ns12.pickroll;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ns12.pickroll.databinding.AdCheckinItemBindingImpl;
import com.ns12.pickroll.databinding.AdItemBindingImpl;
import com.ns12.pickroll.databinding.AdStrutturaChooseBindingImpl;
import com.ns12.pickroll.databinding.BachecaItemBindingImpl;
import com.ns12.pickroll.databinding.BottomsheeetBindingImpl;
import com.ns12.pickroll.databinding.CambiaLinguaBindingImpl;
import com.ns12.pickroll.databinding.CambioPasswordBindingImpl;
import com.ns12.pickroll.databinding.CardHomeBindingImpl;
import com.ns12.pickroll.databinding.CardHomeEventoBindingImpl;
import com.ns12.pickroll.databinding.CheckPrefItemBindingImpl;
import com.ns12.pickroll.databinding.CheckboxDialogBindingImpl;
import com.ns12.pickroll.databinding.CheckinItemBindingImpl;
import com.ns12.pickroll.databinding.CondizioniUsoBindingImpl;
import com.ns12.pickroll.databinding.CreaEventoBindingImpl;
import com.ns12.pickroll.databinding.CreaPartitaStandardBindingImpl;
import com.ns12.pickroll.databinding.CreaStrutturaArenaBindingImpl;
import com.ns12.pickroll.databinding.CreaStrutturaBindingImpl;
import com.ns12.pickroll.databinding.CreaStrutturaPalestraBindingImpl;
import com.ns12.pickroll.databinding.DettaglioPartitaBindingImpl;
import com.ns12.pickroll.databinding.DettaglioStrutturaArenaBindingImpl;
import com.ns12.pickroll.databinding.DettaglioStrutturaBindingImpl;
import com.ns12.pickroll.databinding.DettaglioStrutturaPalestraBindingImpl;
import com.ns12.pickroll.databinding.DettaglioStrutturaShopBindingImpl;
import com.ns12.pickroll.databinding.DialogMessaggioBachecaBindingImpl;
import com.ns12.pickroll.databinding.DialogVerificaEmailBindingImpl;
import com.ns12.pickroll.databinding.DialogZoomFotoBindingImpl;
import com.ns12.pickroll.databinding.EventItem3x3BindingImpl;
import com.ns12.pickroll.databinding.EventItemBindingImpl;
import com.ns12.pickroll.databinding.EventItemRankedMatchBindingImpl;
import com.ns12.pickroll.databinding.FragmentEventInfo3x3BindingImpl;
import com.ns12.pickroll.databinding.FragmentMinorsBindingImpl;
import com.ns12.pickroll.databinding.FragmentMinorsTutorial1BindingImpl;
import com.ns12.pickroll.databinding.FragmentMinorsTutorial2BindingImpl;
import com.ns12.pickroll.databinding.FragmentMinorsTutorial3BindingImpl;
import com.ns12.pickroll.databinding.FragmentMinorsTutorial4BindingImpl;
import com.ns12.pickroll.databinding.FragmentMinorsTutorial5BindingImpl;
import com.ns12.pickroll.databinding.FragmentMinorsTutorialBindingImpl;
import com.ns12.pickroll.databinding.FragmentSingleTutorial1BindingImpl;
import com.ns12.pickroll.databinding.FragmentSingleTutorial2BindingImpl;
import com.ns12.pickroll.databinding.FragmentSingleTutorial3BindingImpl;
import com.ns12.pickroll.databinding.FragmentSingleTutorial3bisBindingImpl;
import com.ns12.pickroll.databinding.FragmentSingleTutorial4BindingImpl;
import com.ns12.pickroll.databinding.FragmentSingleTutorial5BindingImpl;
import com.ns12.pickroll.databinding.FragmentSingleTutorialBindingImpl;
import com.ns12.pickroll.databinding.GiocatoriDettaglioPartitaItemBindingImpl;
import com.ns12.pickroll.databinding.GiocatoriItemBindingImpl;
import com.ns12.pickroll.databinding.ImpostazioniNotificheBindingImpl;
import com.ns12.pickroll.databinding.ImpostazioniProfiloBindingImpl;
import com.ns12.pickroll.databinding.InfoPlaceLayoutBindingImpl;
import com.ns12.pickroll.databinding.InfoStrutturaBindingImpl;
import com.ns12.pickroll.databinding.InfostrutturaArenaBindingImpl;
import com.ns12.pickroll.databinding.InfostrutturaPalestraBindingImpl;
import com.ns12.pickroll.databinding.InfostrutturaShopBindingImpl;
import com.ns12.pickroll.databinding.InterstitialLayoutBindingImpl;
import com.ns12.pickroll.databinding.LayoutMapBindingImpl;
import com.ns12.pickroll.databinding.LoginBindingImpl;
import com.ns12.pickroll.databinding.LoginRegistrationBindingImpl;
import com.ns12.pickroll.databinding.MatchItemBindingImpl;
import com.ns12.pickroll.databinding.MedaglieMinorsBindingImpl;
import com.ns12.pickroll.databinding.ModificaEventoBindingImpl;
import com.ns12.pickroll.databinding.ModificaPartitaBindingImpl;
import com.ns12.pickroll.databinding.ModificaProfiloBindingImpl;
import com.ns12.pickroll.databinding.ModificaProfiloMinorsBindingImpl;
import com.ns12.pickroll.databinding.ModificaStrutturaArenaBindingImpl;
import com.ns12.pickroll.databinding.ModificaStrutturaPalestraBindingImpl;
import com.ns12.pickroll.databinding.ModificaStrutturaStreetBindingImpl;
import com.ns12.pickroll.databinding.NormativaPrivacyBindingImpl;
import com.ns12.pickroll.databinding.NotificheFragmentBindingImpl;
import com.ns12.pickroll.databinding.NotificheItemBindingImpl;
import com.ns12.pickroll.databinding.OrariShopBindingImpl;
import com.ns12.pickroll.databinding.PasswordDimenticataBindingImpl;
import com.ns12.pickroll.databinding.PhotoItemBindingImpl;
import com.ns12.pickroll.databinding.ProfiloBindingImpl;
import com.ns12.pickroll.databinding.ProfiloMinorsBindingImpl;
import com.ns12.pickroll.databinding.RankedMatchDetailsFragmentBindingImpl;
import com.ns12.pickroll.databinding.RankedMatchTeamPlayersEvaluationLayoutBindingImpl;
import com.ns12.pickroll.databinding.RegistrationBindingImpl;
import com.ns12.pickroll.databinding.RegistrationChooseBindingImpl;
import com.ns12.pickroll.databinding.RegistrationSquadraMinorsBindingImpl;
import com.ns12.pickroll.databinding.SearchFragmentBindingImpl;
import com.ns12.pickroll.databinding.SearchPlayerItemBindingImpl;
import com.ns12.pickroll.databinding.SearchSedeFragmentBindingImpl;
import com.ns12.pickroll.databinding.SearchSedeItemBindingImpl;
import com.ns12.pickroll.databinding.SegnalaProblemaBindingImpl;
import com.ns12.pickroll.databinding.SuperProfileFragmentBindingImpl;
import com.ns12.pickroll.databinding.TerminiCondizioniUsoBindingImpl;
import com.ns12.pickroll.databinding.ViewholderRankedMatchParticipantBindingImpl;
import com.ns12.pickroll.databinding.VoteUserBindingImpl;
import com.ns12.pickroll.databinding.VoteUserMinorsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource ids to binding objects. Each layout gets a dense internal id from 1 to 89,
 * and 0 stays free to mean "not a bound layout", because SparseIntArray.get returns 0 for a
 * missing key. The ids follow the alphabetical order of the resource names, not the order of the
 * constant names. That is why LAYOUT_CHECKPREFITEM is 10 while the two constants above it are 11
 * and 12: check_pref_item sorts before checkbox_dialog. Adding a layout means renumbering every
 * later constant and keeping the dispatch split in getDataBinder consistent.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each constant plays two roles: it is the value stored against a resource id in
   * INTERNAL_LAYOUT_ID_LOOKUP, and it is the case label that selects a binding class in one of the
   * two switch methods. When ids are renumbered, the put and the case for a layout must change
   * together.
   */
  private static final int LAYOUT_ADCHECKINITEM = 1;

  private static final int LAYOUT_ADITEM = 2;

  private static final int LAYOUT_ADSTRUTTURACHOOSE = 3;

  private static final int LAYOUT_BACHECAITEM = 4;

  /**
   * bacheca_item (4) sorts before bottomsheeet (5) because 'a' precedes 'o' at the second
   * character.
   */
  private static final int LAYOUT_BOTTOMSHEEET = 5;

  private static final int LAYOUT_CAMBIALINGUA = 6;

  /**
   * cambia_lingua and cambio_password first differ at the sixth character, 'a' against 'o', which
   * gives cambia_lingua 6 and cambio_password 7.
   */
  private static final int LAYOUT_CAMBIOPASSWORD = 7;

  private static final int LAYOUT_CARDHOME = 8;

  /**
   * card_home (8) is a prefix of card_home_evento (9), and a name sorts before any longer name it
   * begins, so 8 comes first. check_pref_item then takes 10 although its field is declared further
   * down.
   */
  private static final int LAYOUT_CARDHOMEEVENTO = 9;

  private static final int LAYOUT_CHECKBOXDIALOG = 11;

  private static final int LAYOUT_CHECKINITEM = 12;

  private static final int LAYOUT_CHECKPREFITEM = 10;

  private static final int LAYOUT_CONDIZIONIUSO = 13;

  /**
   * The crea_ layouts run from 14 to 18: crea_evento, crea_partita_standard, then crea_struttura
   * ahead of its _arena and _palestra variants by the same prefix rule, with 'a' before 'p'
   * deciding the last two.
   */
  private static final int LAYOUT_CREAEVENTO = 14;

  private static final int LAYOUT_CREAPARTITASTANDARD = 15;

  private static final int LAYOUT_CREASTRUTTURA = 16;

  private static final int LAYOUT_CREASTRUTTURAARENA = 17;

  private static final int LAYOUT_CREASTRUTTURAPALESTRA = 18;

  /**
   * dettaglio_partita (19) sorts before the four dettaglio_struttura layouts (20 to 23) because
   * 'p' precedes 's'. Within those four, the bare name comes first and arena, palestra and shop
   * follow in letter order.
   */
  private static final int LAYOUT_DETTAGLIOPARTITA = 19;

  private static final int LAYOUT_DETTAGLIOSTRUTTURA = 20;

  private static final int LAYOUT_DETTAGLIOSTRUTTURAARENA = 21;

  private static final int LAYOUT_DETTAGLIOSTRUTTURAPALESTRA = 22;

  private static final int LAYOUT_DETTAGLIOSTRUTTURASHOP = 23;

  private static final int LAYOUT_DIALOGMESSAGGIOBACHECA = 24;

  /**
   * The three dialog_ layouts take 24 to 26 in the order messaggio, verifica, zoom, decided by
   * 'm', 'v' and 'z' at the eighth character.
   */
  private static final int LAYOUT_DIALOGVERIFICAEMAIL = 25;

  private static final int LAYOUT_DIALOGZOOMFOTO = 26;

  private static final int LAYOUT_EVENTITEM = 27;

  /**
   * event_item_3x3 takes 28, between event_item (27) and event_item_ranked_match (29), because the
   * digit '3' sorts before the letter 'r'.
   */
  private static final int LAYOUT_EVENTITEM3X3 = 28;

  private static final int LAYOUT_EVENTITEMRANKEDMATCH = 29;

  private static final int LAYOUT_FRAGMENTEVENTINFO3X3 = 30;

  private static final int LAYOUT_FRAGMENTMINORS = 31;

  /**
   * fragment_minors_tutorial, with no digit, takes 32 ahead of fragment_minors_tutorial1 to
   * fragment_minors_tutorial5 (33 to 37) by the prefix rule. fragment_single_tutorial and its
   * numbered pages, 38 to 44, follow the same pattern.
   */
  private static final int LAYOUT_FRAGMENTMINORSTUTORIAL = 32;

  private static final int LAYOUT_FRAGMENTMINORSTUTORIAL1 = 33;

  private static final int LAYOUT_FRAGMENTMINORSTUTORIAL2 = 34;

  private static final int LAYOUT_FRAGMENTMINORSTUTORIAL3 = 35;

  private static final int LAYOUT_FRAGMENTMINORSTUTORIAL4 = 36;

  private static final int LAYOUT_FRAGMENTMINORSTUTORIAL5 = 37;

  private static final int LAYOUT_FRAGMENTSINGLETUTORIAL = 38;

  private static final int LAYOUT_FRAGMENTSINGLETUTORIAL1 = 39;

  private static final int LAYOUT_FRAGMENTSINGLETUTORIAL2 = 40;

  private static final int LAYOUT_FRAGMENTSINGLETUTORIAL3 = 41;

  /**
   * fragment_single_tutorial3bis takes 42. It extends fragment_single_tutorial3 (41), so it sorts
   * after it, and it still precedes fragment_single_tutorial4 (43) because '3' is lower than '4'.
   */
  private static final int LAYOUT_FRAGMENTSINGLETUTORIAL3BIS = 42;

  private static final int LAYOUT_FRAGMENTSINGLETUTORIAL4 = 43;

  private static final int LAYOUT_FRAGMENTSINGLETUTORIAL5 = 44;

  /**
   * giocatori_dettaglio_partita_item (45) precedes giocatori_item (46) because 'd' sorts before
   * 'i' right after the shared giocatori_ prefix.
   */
  private static final int LAYOUT_GIOCATORIDETTAGLIOPARTITAITEM = 45;

  private static final int LAYOUT_GIOCATORIITEM = 46;

  /**
   * impostazioni_notifiche (47) precedes impostazioni_profilo (48) because 'n' sorts before 'p'.
   */
  private static final int LAYOUT_IMPOSTAZIONINOTIFICHE = 47;

  private static final int LAYOUT_IMPOSTAZIONIPROFILO = 48;

  /**
   * info_place_layout (49) and info_struttura (50) sort before infostruttura_arena (51) because at
   * the fifth character '_' (0x5F) is lower than 's' (0x73).
   */
  private static final int LAYOUT_INFOPLACELAYOUT = 49;

  /**
   * 50 is the highest id that the range split sends to internalGetViewDataBinding0. A new layout
   * sorting anywhere before info_struttura would push this to 51, and its case would then have to
   * move to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_INFOSTRUTTURA = 50;

  /**
   * As the first id of the second range, this layout's case opens internalGetViewDataBinding1. It
   * and info_struttura sit on opposite sides of the split even though their names differ only by
   * one underscore.
   */
  private static final int LAYOUT_INFOSTRUTTURAARENA = 51;

  private static final int LAYOUT_INFOSTRUTTURAPALESTRA = 52;

  private static final int LAYOUT_INFOSTRUTTURASHOP = 53;

  /**
   * infostruttura_shop (53) precedes interstitial_layout (54) because 'f' sorts before 't' at the
   * third character.
   */
  private static final int LAYOUT_INTERSTITIALLAYOUT = 54;

  private static final int LAYOUT_LAYOUTMAP = 55;

  /**
   * login (56) precedes login_registration (57) by the prefix rule. The same rule puts
   * modifica_profilo before modifica_profilo_minors, profilo before profilo_minors and vote_user
   * before vote_user_minors.
   */
  private static final int LAYOUT_LOGIN = 56;

  private static final int LAYOUT_LOGINREGISTRATION = 57;

  /**
   * match_item (58) precedes medaglie_minors (59) because 'a' sorts before 'e' at the second
   * character.
   */
  private static final int LAYOUT_MATCHITEM = 58;

  private static final int LAYOUT_MEDAGLIEMINORS = 59;

  private static final int LAYOUT_MODIFICAEVENTO = 60;

  private static final int LAYOUT_MODIFICAPARTITA = 61;

  private static final int LAYOUT_MODIFICAPROFILO = 62;

  private static final int LAYOUT_MODIFICAPROFILOMINORS = 63;

  private static final int LAYOUT_MODIFICASTRUTTURAARENA = 64;

  private static final int LAYOUT_MODIFICASTRUTTURAPALESTRA = 65;

  private static final int LAYOUT_MODIFICASTRUTTURASTREET = 66;

  /**
   * normativa_privacy (67) precedes notifiche_fragment (68) because 'r' sorts before 't' at the
   * fourth character.
   */
  private static final int LAYOUT_NORMATIVAPRIVACY = 67;

  private static final int LAYOUT_NOTIFICHEFRAGMENT = 68;

  private static final int LAYOUT_NOTIFICHEITEM = 69;

  /**
   * orari_shop (70) comes before password_dimenticata (71) and photo_item (72). Between the two p
   * names, 'a' before 'h' at the second character decides the order.
   */
  private static final int LAYOUT_ORARISHOP = 70;

  private static final int LAYOUT_PASSWORDDIMENTICATA = 71;

  private static final int LAYOUT_PHOTOITEM = 72;

  private static final int LAYOUT_PROFILO = 73;

  private static final int LAYOUT_PROFILOMINORS = 74;

  private static final int LAYOUT_RANKEDMATCHDETAILSFRAGMENT = 75;

  private static final int LAYOUT_RANKEDMATCHTEAMPLAYERSEVALUATIONLAYOUT = 76;

  private static final int LAYOUT_REGISTRATION = 77;

  private static final int LAYOUT_REGISTRATIONCHOOSE = 78;

  private static final int LAYOUT_REGISTRATIONSQUADRAMINORS = 79;

  /**
   * The four search_ layouts take 80 to 83: search_fragment, search_player_item, then
   * search_sede_fragment and search_sede_item. 'f', 'p' and 's' at the eighth character order
   * them, and the prefix rule orders the last two.
   */
  private static final int LAYOUT_SEARCHFRAGMENT = 80;

  private static final int LAYOUT_SEARCHPLAYERITEM = 81;

  private static final int LAYOUT_SEARCHSEDEFRAGMENT = 82;

  private static final int LAYOUT_SEARCHSEDEITEM = 83;

  /**
   * segnala_problema (84) through vote_user_minors (89) close the range.
   * viewholder_ranked_match_participant (87) precedes vote_user (88) because 'i' sorts before 'o'
   * at the second character.
   */
  private static final int LAYOUT_SEGNALAPROBLEMA = 84;

  private static final int LAYOUT_SUPERPROFILEFRAGMENT = 85;

  private static final int LAYOUT_TERMINICONDIZIONIUSO = 86;

  private static final int LAYOUT_VIEWHOLDERRANKEDMATCHPARTICIPANT = 87;

  private static final int LAYOUT_VOTEUSER = 88;

  /**
   * Because the ids are dense, 89 is both the highest id and the number of layouts. The capacities
   * of 89 given to INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys rely on that count.
   */
  private static final int LAYOUT_VOTEUSERMINORS = 89;

  /**
   * Capacity 89 matches the number of entries added below, so filling the table needs no regrowth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(89);

  static {
    // Keys are R.layout resource ids and values are the dense ids declared above. SparseIntArray
    // keeps its keys sorted and finds them by binary search, so the order of these puts does not
    // change any lookup result. A layout left out of this block reads back as 0 in getDataBinder,
    // which then returns null without reading the view's tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_checkin_item, LAYOUT_ADCHECKINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_item, LAYOUT_ADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_struttura_choose, LAYOUT_ADSTRUTTURACHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bacheca_item, LAYOUT_BACHECAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheeet, LAYOUT_BOTTOMSHEEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cambia_lingua, LAYOUT_CAMBIALINGUA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cambio_password, LAYOUT_CAMBIOPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_home, LAYOUT_CARDHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_home_evento, LAYOUT_CARDHOMEEVENTO);
    // This put falls between card_home_evento and checkbox_dialog in name order and stores 10, the
    // value the LAYOUT_CHECKPREFITEM case expects. If two puts ever shared a resource id, the
    // later would overwrite the earlier and the first layout could no longer be reached through
    // getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_pref_item, LAYOUT_CHECKPREFITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkbox_dialog, LAYOUT_CHECKBOXDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkin_item, LAYOUT_CHECKINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.condizioni_uso, LAYOUT_CONDIZIONIUSO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crea_evento, LAYOUT_CREAEVENTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crea_partita_standard, LAYOUT_CREAPARTITASTANDARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crea_struttura, LAYOUT_CREASTRUTTURA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crea_struttura_arena, LAYOUT_CREASTRUTTURAARENA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crea_struttura_palestra, LAYOUT_CREASTRUTTURAPALESTRA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dettaglio_partita, LAYOUT_DETTAGLIOPARTITA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dettaglio_struttura, LAYOUT_DETTAGLIOSTRUTTURA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dettaglio_struttura_arena, LAYOUT_DETTAGLIOSTRUTTURAARENA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dettaglio_struttura_palestra, LAYOUT_DETTAGLIOSTRUTTURAPALESTRA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dettaglio_struttura_shop, LAYOUT_DETTAGLIOSTRUTTURASHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_messaggio_bacheca, LAYOUT_DIALOGMESSAGGIOBACHECA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_verifica_email, LAYOUT_DIALOGVERIFICAEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_zoom_foto, LAYOUT_DIALOGZOOMFOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_item, LAYOUT_EVENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_item_3x3, LAYOUT_EVENTITEM3X3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_item_ranked_match, LAYOUT_EVENTITEMRANKEDMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_event_info3x3, LAYOUT_FRAGMENTEVENTINFO3X3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_minors, LAYOUT_FRAGMENTMINORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_minors_tutorial, LAYOUT_FRAGMENTMINORSTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_minors_tutorial1, LAYOUT_FRAGMENTMINORSTUTORIAL1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_minors_tutorial2, LAYOUT_FRAGMENTMINORSTUTORIAL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_minors_tutorial3, LAYOUT_FRAGMENTMINORSTUTORIAL3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_minors_tutorial4, LAYOUT_FRAGMENTMINORSTUTORIAL4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_minors_tutorial5, LAYOUT_FRAGMENTMINORSTUTORIAL5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_single_tutorial, LAYOUT_FRAGMENTSINGLETUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_single_tutorial1, LAYOUT_FRAGMENTSINGLETUTORIAL1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_single_tutorial2, LAYOUT_FRAGMENTSINGLETUTORIAL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_single_tutorial3, LAYOUT_FRAGMENTSINGLETUTORIAL3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_single_tutorial3bis, LAYOUT_FRAGMENTSINGLETUTORIAL3BIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_single_tutorial4, LAYOUT_FRAGMENTSINGLETUTORIAL4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_single_tutorial5, LAYOUT_FRAGMENTSINGLETUTORIAL5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.giocatori_dettaglio_partita_item, LAYOUT_GIOCATORIDETTAGLIOPARTITAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.giocatori_item, LAYOUT_GIOCATORIITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.impostazioni_notifiche, LAYOUT_IMPOSTAZIONINOTIFICHE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.impostazioni_profilo, LAYOUT_IMPOSTAZIONIPROFILO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.info_place_layout, LAYOUT_INFOPLACELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.info_struttura, LAYOUT_INFOSTRUTTURA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.infostruttura_arena, LAYOUT_INFOSTRUTTURAARENA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.infostruttura_palestra, LAYOUT_INFOSTRUTTURAPALESTRA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.infostruttura_shop, LAYOUT_INFOSTRUTTURASHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interstitial_layout, LAYOUT_INTERSTITIALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_map, LAYOUT_LAYOUTMAP);
    // Worked entry: R.layout.login is stored as 56, so getDataBinder computes (56-1)/50 = 1 and
    // lands on the LAYOUT_LOGIN case in internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login, LAYOUT_LOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_registration, LAYOUT_LOGINREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.match_item, LAYOUT_MATCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.medaglie_minors, LAYOUT_MEDAGLIEMINORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.modifica_evento, LAYOUT_MODIFICAEVENTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.modifica_partita, LAYOUT_MODIFICAPARTITA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.modifica_profilo, LAYOUT_MODIFICAPROFILO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.modifica_profilo_minors, LAYOUT_MODIFICAPROFILOMINORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.modifica_struttura_arena, LAYOUT_MODIFICASTRUTTURAARENA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.modifica_struttura_palestra, LAYOUT_MODIFICASTRUTTURAPALESTRA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.modifica_struttura_street, LAYOUT_MODIFICASTRUTTURASTREET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.normativa_privacy, LAYOUT_NORMATIVAPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notifiche_fragment, LAYOUT_NOTIFICHEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notifiche_item, LAYOUT_NOTIFICHEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.orari_shop, LAYOUT_ORARISHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.password_dimenticata, LAYOUT_PASSWORDDIMENTICATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_item, LAYOUT_PHOTOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profilo, LAYOUT_PROFILO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profilo_minors, LAYOUT_PROFILOMINORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ranked_match_details_fragment, LAYOUT_RANKEDMATCHDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ranked_match_team_players_evaluation_layout, LAYOUT_RANKEDMATCHTEAMPLAYERSEVALUATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.registration, LAYOUT_REGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.registration_choose, LAYOUT_REGISTRATIONCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.registration_squadra_minors, LAYOUT_REGISTRATIONSQUADRAMINORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_fragment, LAYOUT_SEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_player_item, LAYOUT_SEARCHPLAYERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_sede_fragment, LAYOUT_SEARCHSEDEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_sede_item, LAYOUT_SEARCHSEDEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.segnala_problema, LAYOUT_SEGNALAPROBLEMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.super_profile_fragment, LAYOUT_SUPERPROFILEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.termini_condizioni_uso, LAYOUT_TERMINICONDIZIONIUSO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_ranked_match_participant, LAYOUT_VIEWHOLDERRANKEDMATCHPARTICIPANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vote_user, LAYOUT_VOTEUSER);
    // Last of the 89 puts, which fills the table to exactly its initial capacity.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vote_user_minors, LAYOUT_VOTEUSERMINORS);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case accepts exactly one tag string and
   * constructs that layout's binding class from the caller's component and root view. Any other
   * tag makes String.equals return false and ends in an IllegalArgumentException that names the
   * layout and shows the received tag. Nothing is cached, so every successful call creates a new
   * binding object.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Cases follow the resource-name order, which is also the numeric order 1 to 50, while the
    // field declarations put 11 and 12 ahead of 10. A switch matches by value, so neither ordering
    // changes behaviour.
    switch(internalId) {
      case  LAYOUT_ADCHECKINITEM: {
        // The literal sits on the left of equals, so any tag object can be compared. A tag that is
        // not a String, or a String that differs in any character such as
        // "layout/ad_checkin_item_1", fails and falls through to the throw. getDataBinder has
        // already rejected a null tag.
        if ("layout/ad_checkin_item_0".equals(tag)) {
          // Receives the same component and view that getDataBinder was given, so the binding is
          // attached to the root view whose tag was just checked.
          return new AdCheckinItemBindingImpl(component, view);
        }
        // The message concatenates the tag, so a non-String tag shows up through its toString. The
        // exception is not caught here or in getDataBinder, so it reaches that method's caller.
        throw new IllegalArgumentException("The tag for ad_checkin_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADITEM: {
        if ("layout/ad_item_0".equals(tag)) {
          return new AdItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ad_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADSTRUTTURACHOOSE: {
        if ("layout/ad_struttura_choose_0".equals(tag)) {
          return new AdStrutturaChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ad_struttura_choose is invalid. Received: " + tag);
      }
      case  LAYOUT_BACHECAITEM: {
        if ("layout/bacheca_item_0".equals(tag)) {
          return new BachecaItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bacheca_item is invalid. Received: " + tag);
      }
      // The name bottomsheeet is spelled the same way in the constant, the tag literal, the class
      // name, the message, the put and the InnerLayoutIdLookup key, so renaming the layout touches
      // all of them together.
      case  LAYOUT_BOTTOMSHEEET: {
        if ("layout/bottomsheeet_0".equals(tag)) {
          return new BottomsheeetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheeet is invalid. Received: " + tag);
      }
      case  LAYOUT_CAMBIALINGUA: {
        if ("layout/cambia_lingua_0".equals(tag)) {
          return new CambiaLinguaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cambia_lingua is invalid. Received: " + tag);
      }
      case  LAYOUT_CAMBIOPASSWORD: {
        if ("layout/cambio_password_0".equals(tag)) {
          return new CambioPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cambio_password is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDHOME: {
        if ("layout/card_home_0".equals(tag)) {
          return new CardHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_home is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDHOMEEVENTO: {
        if ("layout/card_home_evento_0".equals(tag)) {
          return new CardHomeEventoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_home_evento is invalid. Received: " + tag);
      }
      // Id 10 is tested here, between 9 and 11, even though its field is declared after those for
      // 11 and 12.
      case  LAYOUT_CHECKPREFITEM: {
        if ("layout/check_pref_item_0".equals(tag)) {
          return new CheckPrefItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for check_pref_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHECKBOXDIALOG: {
        if ("layout/checkbox_dialog_0".equals(tag)) {
          return new CheckboxDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for checkbox_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_CHECKINITEM: {
        if ("layout/checkin_item_0".equals(tag)) {
          return new CheckinItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for checkin_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CONDIZIONIUSO: {
        if ("layout/condizioni_uso_0".equals(tag)) {
          return new CondizioniUsoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for condizioni_uso is invalid. Received: " + tag);
      }
      case  LAYOUT_CREAEVENTO: {
        if ("layout/crea_evento_0".equals(tag)) {
          return new CreaEventoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for crea_evento is invalid. Received: " + tag);
      }
      case  LAYOUT_CREAPARTITASTANDARD: {
        if ("layout/crea_partita_standard_0".equals(tag)) {
          return new CreaPartitaStandardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for crea_partita_standard is invalid. Received: " + tag);
      }
      case  LAYOUT_CREASTRUTTURA: {
        if ("layout/crea_struttura_0".equals(tag)) {
          return new CreaStrutturaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for crea_struttura is invalid. Received: " + tag);
      }
      case  LAYOUT_CREASTRUTTURAARENA: {
        if ("layout/crea_struttura_arena_0".equals(tag)) {
          return new CreaStrutturaArenaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for crea_struttura_arena is invalid. Received: " + tag);
      }
      case  LAYOUT_CREASTRUTTURAPALESTRA: {
        if ("layout/crea_struttura_palestra_0".equals(tag)) {
          return new CreaStrutturaPalestraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for crea_struttura_palestra is invalid. Received: " + tag);
      }
      case  LAYOUT_DETTAGLIOPARTITA: {
        if ("layout/dettaglio_partita_0".equals(tag)) {
          return new DettaglioPartitaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dettaglio_partita is invalid. Received: " + tag);
      }
      case  LAYOUT_DETTAGLIOSTRUTTURA: {
        if ("layout/dettaglio_struttura_0".equals(tag)) {
          return new DettaglioStrutturaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dettaglio_struttura is invalid. Received: " + tag);
      }
      case  LAYOUT_DETTAGLIOSTRUTTURAARENA: {
        if ("layout/dettaglio_struttura_arena_0".equals(tag)) {
          return new DettaglioStrutturaArenaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dettaglio_struttura_arena is invalid. Received: " + tag);
      }
      case  LAYOUT_DETTAGLIOSTRUTTURAPALESTRA: {
        if ("layout/dettaglio_struttura_palestra_0".equals(tag)) {
          return new DettaglioStrutturaPalestraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dettaglio_struttura_palestra is invalid. Received: " + tag);
      }
      case  LAYOUT_DETTAGLIOSTRUTTURASHOP: {
        if ("layout/dettaglio_struttura_shop_0".equals(tag)) {
          return new DettaglioStrutturaShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dettaglio_struttura_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMESSAGGIOBACHECA: {
        if ("layout/dialog_messaggio_bacheca_0".equals(tag)) {
          return new DialogMessaggioBachecaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_messaggio_bacheca is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVERIFICAEMAIL: {
        if ("layout/dialog_verifica_email_0".equals(tag)) {
          return new DialogVerificaEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_verifica_email is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGZOOMFOTO: {
        if ("layout/dialog_zoom_foto_0".equals(tag)) {
          return new DialogZoomFotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_zoom_foto is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTITEM: {
        if ("layout/event_item_0".equals(tag)) {
          return new EventItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_item is invalid. Received: " + tag);
      }
      // The class name keeps the digits of event_item_3x3 as EventItem3x3BindingImpl, while the
      // tag literal keeps the underscores. Both must refer to the same layout as the case label.
      case  LAYOUT_EVENTITEM3X3: {
        if ("layout/event_item_3x3_0".equals(tag)) {
          return new EventItem3x3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_item_3x3 is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTITEMRANKEDMATCH: {
        if ("layout/event_item_ranked_match_0".equals(tag)) {
          return new EventItemRankedMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_item_ranked_match is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEVENTINFO3X3: {
        if ("layout/fragment_event_info3x3_0".equals(tag)) {
          return new FragmentEventInfo3x3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_info3x3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINORS: {
        if ("layout/fragment_minors_0".equals(tag)) {
          return new FragmentMinorsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_minors is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINORSTUTORIAL: {
        if ("layout/fragment_minors_tutorial_0".equals(tag)) {
          return new FragmentMinorsTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_minors_tutorial is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINORSTUTORIAL1: {
        if ("layout/fragment_minors_tutorial1_0".equals(tag)) {
          return new FragmentMinorsTutorial1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_minors_tutorial1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINORSTUTORIAL2: {
        if ("layout/fragment_minors_tutorial2_0".equals(tag)) {
          return new FragmentMinorsTutorial2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_minors_tutorial2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINORSTUTORIAL3: {
        if ("layout/fragment_minors_tutorial3_0".equals(tag)) {
          return new FragmentMinorsTutorial3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_minors_tutorial3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINORSTUTORIAL4: {
        if ("layout/fragment_minors_tutorial4_0".equals(tag)) {
          return new FragmentMinorsTutorial4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_minors_tutorial4 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINORSTUTORIAL5: {
        if ("layout/fragment_minors_tutorial5_0".equals(tag)) {
          return new FragmentMinorsTutorial5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_minors_tutorial5 is invalid. Received: " + tag);
      }
      // Cases 38 to 44 repeat the pattern of the minors tutorial series above: one exact tag and
      // one binding class per page, with no handling shared between pages.
      case  LAYOUT_FRAGMENTSINGLETUTORIAL: {
        if ("layout/fragment_single_tutorial_0".equals(tag)) {
          return new FragmentSingleTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_single_tutorial is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSINGLETUTORIAL1: {
        if ("layout/fragment_single_tutorial1_0".equals(tag)) {
          return new FragmentSingleTutorial1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_single_tutorial1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSINGLETUTORIAL2: {
        if ("layout/fragment_single_tutorial2_0".equals(tag)) {
          return new FragmentSingleTutorial2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_single_tutorial2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSINGLETUTORIAL3: {
        if ("layout/fragment_single_tutorial3_0".equals(tag)) {
          return new FragmentSingleTutorial3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_single_tutorial3 is invalid. Received: " + tag);
      }
      // Ids 41 and 42 use different tags: "layout/fragment_single_tutorial3_0" and the one tested
      // here. A view inflated from one page therefore cannot be bound as the other, even though
      // one name begins with the other.
      case  LAYOUT_FRAGMENTSINGLETUTORIAL3BIS: {
        if ("layout/fragment_single_tutorial3bis_0".equals(tag)) {
          return new FragmentSingleTutorial3bisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_single_tutorial3bis is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSINGLETUTORIAL4: {
        if ("layout/fragment_single_tutorial4_0".equals(tag)) {
          return new FragmentSingleTutorial4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_single_tutorial4 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSINGLETUTORIAL5: {
        if ("layout/fragment_single_tutorial5_0".equals(tag)) {
          return new FragmentSingleTutorial5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_single_tutorial5 is invalid. Received: " + tag);
      }
      case  LAYOUT_GIOCATORIDETTAGLIOPARTITAITEM: {
        if ("layout/giocatori_dettaglio_partita_item_0".equals(tag)) {
          return new GiocatoriDettaglioPartitaItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for giocatori_dettaglio_partita_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GIOCATORIITEM: {
        if ("layout/giocatori_item_0".equals(tag)) {
          return new GiocatoriItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for giocatori_item is invalid. Received: " + tag);
      }
      case  LAYOUT_IMPOSTAZIONINOTIFICHE: {
        if ("layout/impostazioni_notifiche_0".equals(tag)) {
          return new ImpostazioniNotificheBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for impostazioni_notifiche is invalid. Received: " + tag);
      }
      case  LAYOUT_IMPOSTAZIONIPROFILO: {
        if ("layout/impostazioni_profilo_0".equals(tag)) {
          return new ImpostazioniProfiloBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for impostazioni_profilo is invalid. Received: " + tag);
      }
      case  LAYOUT_INFOPLACELAYOUT: {
        if ("layout/info_place_layout_0".equals(tag)) {
          return new InfoPlaceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for info_place_layout is invalid. Received: " + tag);
      }
      // Like every case in this method, this one either returns or throws, so a matching id never
      // reaches the return after the switch.
      case  LAYOUT_INFOSTRUTTURA: {
        if ("layout/info_struttura_0".equals(tag)) {
          return new InfoStrutturaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for info_struttura is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Handles internal ids 51 to 89, the second half of the range split made in getDataBinder. It
   * uses the same exact-tag rule and the same IllegalArgumentException as
   * internalGetViewDataBinding0.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // As in internalGetViewDataBinding0, each case either returns a new binding or throws, so a
    // matching id never falls through into the next case.
    switch(internalId) {
      // Internal id 51. The three infostruttura_ cases, 51 to 53, differ from info_struttura (50)
      // only by the missing underscore, and each has its own tag and class.
      case  LAYOUT_INFOSTRUTTURAARENA: {
        if ("layout/infostruttura_arena_0".equals(tag)) {
          return new InfostrutturaArenaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for infostruttura_arena is invalid. Received: " + tag);
      }
      case  LAYOUT_INFOSTRUTTURAPALESTRA: {
        if ("layout/infostruttura_palestra_0".equals(tag)) {
          return new InfostrutturaPalestraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for infostruttura_palestra is invalid. Received: " + tag);
      }
      case  LAYOUT_INFOSTRUTTURASHOP: {
        if ("layout/infostruttura_shop_0".equals(tag)) {
          return new InfostrutturaShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for infostruttura_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERSTITIALLAYOUT: {
        if ("layout/interstitial_layout_0".equals(tag)) {
          return new InterstitialLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interstitial_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMAP: {
        if ("layout/layout_map_0".equals(tag)) {
          return new LayoutMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_map is invalid. Received: " + tag);
      }
      // Worked route for R.layout.login: INTERNAL_LAYOUT_ID_LOOKUP gives 56, the range split
      // selects this method, and a root view tagged "layout/login_0" yields a new
      // LoginBindingImpl. A tag such as "layout/login_registration_0" still throws here, though it
      // names a real layout, because the tag must belong to the same layout as the layoutId passed
      // in.
      case  LAYOUT_LOGIN: {
        if ("layout/login_0".equals(tag)) {
          return new LoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINREGISTRATION: {
        if ("layout/login_registration_0".equals(tag)) {
          return new LoginRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_registration is invalid. Received: " + tag);
      }
      case  LAYOUT_MATCHITEM: {
        if ("layout/match_item_0".equals(tag)) {
          return new MatchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MEDAGLIEMINORS: {
        if ("layout/medaglie_minors_0".equals(tag)) {
          return new MedaglieMinorsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for medaglie_minors is invalid. Received: " + tag);
      }
      case  LAYOUT_MODIFICAEVENTO: {
        if ("layout/modifica_evento_0".equals(tag)) {
          return new ModificaEventoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for modifica_evento is invalid. Received: " + tag);
      }
      case  LAYOUT_MODIFICAPARTITA: {
        if ("layout/modifica_partita_0".equals(tag)) {
          return new ModificaPartitaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for modifica_partita is invalid. Received: " + tag);
      }
      case  LAYOUT_MODIFICAPROFILO: {
        if ("layout/modifica_profilo_0".equals(tag)) {
          return new ModificaProfiloBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for modifica_profilo is invalid. Received: " + tag);
      }
      // modifica_profilo_minors (63) has its own case rather than sharing one with
      // modifica_profilo (62). The prefix relation between the names has no effect on matching,
      // because equals compares the whole string.
      case  LAYOUT_MODIFICAPROFILOMINORS: {
        if ("layout/modifica_profilo_minors_0".equals(tag)) {
          return new ModificaProfiloMinorsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for modifica_profilo_minors is invalid. Received: " + tag);
      }
      case  LAYOUT_MODIFICASTRUTTURAARENA: {
        if ("layout/modifica_struttura_arena_0".equals(tag)) {
          return new ModificaStrutturaArenaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for modifica_struttura_arena is invalid. Received: " + tag);
      }
      case  LAYOUT_MODIFICASTRUTTURAPALESTRA: {
        if ("layout/modifica_struttura_palestra_0".equals(tag)) {
          return new ModificaStrutturaPalestraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for modifica_struttura_palestra is invalid. Received: " + tag);
      }
      case  LAYOUT_MODIFICASTRUTTURASTREET: {
        if ("layout/modifica_struttura_street_0".equals(tag)) {
          return new ModificaStrutturaStreetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for modifica_struttura_street is invalid. Received: " + tag);
      }
      case  LAYOUT_NORMATIVAPRIVACY: {
        if ("layout/normativa_privacy_0".equals(tag)) {
          return new NormativaPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for normativa_privacy is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICHEFRAGMENT: {
        if ("layout/notifiche_fragment_0".equals(tag)) {
          return new NotificheFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notifiche_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICHEITEM: {
        if ("layout/notifiche_item_0".equals(tag)) {
          return new NotificheItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notifiche_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ORARISHOP: {
        if ("layout/orari_shop_0".equals(tag)) {
          return new OrariShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for orari_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_PASSWORDDIMENTICATA: {
        if ("layout/password_dimenticata_0".equals(tag)) {
          return new PasswordDimenticataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for password_dimenticata is invalid. Received: " + tag);
      }
      case  LAYOUT_PHOTOITEM: {
        if ("layout/photo_item_0".equals(tag)) {
          return new PhotoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for photo_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILO: {
        if ("layout/profilo_0".equals(tag)) {
          return new ProfiloBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profilo is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILOMINORS: {
        if ("layout/profilo_minors_0".equals(tag)) {
          return new ProfiloMinorsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profilo_minors is invalid. Received: " + tag);
      }
      case  LAYOUT_RANKEDMATCHDETAILSFRAGMENT: {
        if ("layout/ranked_match_details_fragment_0".equals(tag)) {
          return new RankedMatchDetailsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ranked_match_details_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_RANKEDMATCHTEAMPLAYERSEVALUATIONLAYOUT: {
        if ("layout/ranked_match_team_players_evaluation_layout_0".equals(tag)) {
          return new RankedMatchTeamPlayersEvaluationLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ranked_match_team_players_evaluation_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_REGISTRATION: {
        if ("layout/registration_0".equals(tag)) {
          return new RegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for registration is invalid. Received: " + tag);
      }
      case  LAYOUT_REGISTRATIONCHOOSE: {
        if ("layout/registration_choose_0".equals(tag)) {
          return new RegistrationChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for registration_choose is invalid. Received: " + tag);
      }
      case  LAYOUT_REGISTRATIONSQUADRAMINORS: {
        if ("layout/registration_squadra_minors_0".equals(tag)) {
          return new RegistrationSquadraMinorsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for registration_squadra_minors is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHFRAGMENT: {
        if ("layout/search_fragment_0".equals(tag)) {
          return new SearchFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHPLAYERITEM: {
        if ("layout/search_player_item_0".equals(tag)) {
          return new SearchPlayerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_player_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHSEDEFRAGMENT: {
        if ("layout/search_sede_fragment_0".equals(tag)) {
          return new SearchSedeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_sede_fragment is invalid. Received: " + tag);
      }
      // search_sede_item (83) and search_sede_fragment (82) share a prefix but need different
      // tags. Passing the layout id of one with a view inflated from the other throws.
      case  LAYOUT_SEARCHSEDEITEM: {
        if ("layout/search_sede_item_0".equals(tag)) {
          return new SearchSedeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_sede_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SEGNALAPROBLEMA: {
        if ("layout/segnala_problema_0".equals(tag)) {
          return new SegnalaProblemaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for segnala_problema is invalid. Received: " + tag);
      }
      case  LAYOUT_SUPERPROFILEFRAGMENT: {
        if ("layout/super_profile_fragment_0".equals(tag)) {
          return new SuperProfileFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for super_profile_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TERMINICONDIZIONIUSO: {
        if ("layout/termini_condizioni_uso_0".equals(tag)) {
          return new TerminiCondizioniUsoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for termini_condizioni_uso is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERRANKEDMATCHPARTICIPANT: {
        if ("layout/viewholder_ranked_match_participant_0".equals(tag)) {
          return new ViewholderRankedMatchParticipantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_ranked_match_participant is invalid. Received: " + tag);
      }
      case  LAYOUT_VOTEUSER: {
        if ("layout/vote_user_0".equals(tag)) {
          return new VoteUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vote_user is invalid. Received: " + tag);
      }
      // Internal id 89, the last case. A new layout sorting after vote_user_minors would get 90,
      // which (90-1)/50 = 1 still sends to this method, so its case would go here.
      case  LAYOUT_VOTEUSERMINORS: {
        if ("layout/vote_user_minors_0".equals(tag)) {
          return new VoteUserMinorsBindingImpl(component, view);
        }
        // Like every throw in both methods, this reports the layout by its resource name and the
        // tag exactly as received. One message therefore shows both what was expected and what the
        // view carried.
        throw new IllegalArgumentException("The tag for vote_user_minors is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case in 51 to 89.
    return null;
  }

  /**
   * Resolves layoutId through INTERNAL_LAYOUT_ID_LOOKUP, insists on a tag on the root view, and
   * delegates by range. It returns null only for layout ids that are not registered. For a
   * registered layout it either returns a new binding or throws: RuntimeException for a missing
   * tag, IllegalArgumentException for a wrong one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered layoutId gives 0, so the guard below fails and the view is never touched.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // All stored values lie in 1 to 89, so this test admits exactly the registered layouts.
    if(localizedLayoutId > 0) {
      // Read once and passed down, so the group method compares the very object checked for null
      // here.
      final Object tag = view.getTag();
      // Rejecting a null tag here, before any dispatch, means the group methods need no null check
      // of their own. It also gives a missing tag a different exception type from a wrong one.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Splits ids into groups of 50. For example, (1-1)/50 = 0, (50-1)/50 = 0 and (51-1)/50 = 1,
      // while (89-1)/50 = 1. An id of 101 or more would give 2, match neither case and return
      // null. Adding such an id therefore needs a new group method and a new case.
      switch((localizedLayoutId-1)/50) {
        // Internal ids 1 to 50.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Internal ids 51 to 89.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP; no tag is read in that case.
    return null;
  }

  /**
   * Overload taking an array of views instead of a single root. For a registered layout it only
   * checks that the first view carries a tag, and every path ends either in null or in that
   * exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null for a null or empty array before the lookup, which keeps views[0] below in
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the rest of the array is not inspected.
      final Object tag = views[0].getTag();
      // Same RuntimeException and message as the single-view overload, so an untagged first view
      // fails the same way.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unregistered layouts and for registered ones whose first view is tagged.
    return null;
  }

  /**
   * Turns a tag string back into its R.layout id through InnerLayoutIdLookup. It returns 0 for an
   * unknown tag, the same 0 that INTERNAL_LAYOUT_ID_LOOKUP yields for an unknown layout. Example:
   * "layout/profilo_minors_0" gives R.layout.profilo_minors, which INTERNAL_LAYOUT_ID_LOOKUP would
   * map to 74.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 straight away, without touching InnerLayoutIdLookup, whose table is
    // built on first use.
    if (tag == null) {
      return 0;
    }
    // The match is exact and case-sensitive. A tag for an unlisted layout, or with any other
    // ending, gives null here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing, because converting a null Integer to int would
    // throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps an integer id to its name through InnerBrLookup, for example 19 to "user" and 0 to
   * "_all". Any id outside 0 to 22 gives null, because SparseArray.get returns null for a missing
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here triggers the initialization of InnerBrLookup, and with it the filling of
    // its table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call holding one dependency mapper, the one from the androidx data
   * binding base adapters package. The list's capacity of 1 matches that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on every call, and this class keeps no reference to it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is built the first time the class is used, which is the first call of
   * convertBrIdToString, not when DataBinderMapperImpl itself is initialized.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 23 covers the keys 0 to 22, one entry each.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      // The puts run in the ASCII order of the names, which places "_all" ('_' is 0x5F) after
      // "PlaceSelected" ('P' is 0x50) and before every lowercase name. "_all" holds 0 and the
      // others take 1 to 22 in that order, hence key 1 is put before key 0. SparseArray sorts its
      // keys itself, so the order of puts does not affect lookups.
      sKeys.put(1, "PlaceSelected");
      sKeys.put(0, "_all");
      sKeys.put(2, "checkin");
      // creaEventoReq (3) precedes creaPartitaReq (4) because 'E' sorts before 'P' at the fifth
      // character.
      sKeys.put(3, "creaEventoReq");
      sKeys.put(4, "creaPartitaReq");
      sKeys.put(5, "event");
      sKeys.put(6, "event3x3");
      sKeys.put(7, "infoStruttura");
      sKeys.put(8, "item");
      sKeys.put(9, "loginRequest");
      sKeys.put(10, "loginViewModel");
      sKeys.put(11, "messaggio");
      sKeys.put(12, "notifica");
      sKeys.put(13, "photo");
      // place, placeDetail and player take 14, 15 and 16. place is a prefix of placeDetail, and
      // placeDetail precedes player because 'c' sorts before 'y' at the fourth character.
      sKeys.put(14, "place");
      sKeys.put(15, "placeDetail");
      sKeys.put(16, "player");
      sKeys.put(17, "rankedMatch");
      sKeys.put(18, "structureName");
      sKeys.put(19, "user");
      sKeys.put(20, "userProfile");
      // vModel (21) precedes viewModel (22) because the capital 'M' (0x4D) is lower than 'i'
      // (0x69) at the second character.
      sKeys.put(21, "vModel");
      sKeys.put(22, "viewModel");
    }
  }

  /**
   * Reverse of the tag checks in the internalGetViewDataBinding methods: tag string to R.layout
   * id. It holds the same 89 layouts as INTERNAL_LAYOUT_ID_LOOKUP, so the capacity matches the
   * entry count. Each key must stay identical to the literal tested for that layout in the
   * matching case.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap asked for capacity 89 rounds its table up to 128 buckets. At the default load
     * factor of 0.75 the resize threshold is 96, so all 89 entries fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(89);

    static {
      // Values are R.layout ids, not the dense internal ids, so a result of getLayoutId can be
      // passed straight to getDataBinder as layoutId. Round trip: "layout/vote_user_minors_0"
      // gives R.layout.vote_user_minors, INTERNAL_LAYOUT_ID_LOOKUP turns that into 89, and the
      // last case of internalGetViewDataBinding1 accepts the same string and builds
      // VoteUserMinorsBindingImpl. The fully qualified com.ns12.pickroll.R is the same class as
      // the plain R used above, since both name this package.
      sKeys.put("layout/ad_checkin_item_0", com.ns12.pickroll.R.layout.ad_checkin_item);
      sKeys.put("layout/ad_item_0", com.ns12.pickroll.R.layout.ad_item);
      sKeys.put("layout/ad_struttura_choose_0", com.ns12.pickroll.R.layout.ad_struttura_choose);
      sKeys.put("layout/bacheca_item_0", com.ns12.pickroll.R.layout.bacheca_item);
      sKeys.put("layout/bottomsheeet_0", com.ns12.pickroll.R.layout.bottomsheeet);
      sKeys.put("layout/cambia_lingua_0", com.ns12.pickroll.R.layout.cambia_lingua);
      sKeys.put("layout/cambio_password_0", com.ns12.pickroll.R.layout.cambio_password);
      sKeys.put("layout/card_home_0", com.ns12.pickroll.R.layout.card_home);
      sKeys.put("layout/card_home_evento_0", com.ns12.pickroll.R.layout.card_home_evento);
      sKeys.put("layout/check_pref_item_0", com.ns12.pickroll.R.layout.check_pref_item);
      sKeys.put("layout/checkbox_dialog_0", com.ns12.pickroll.R.layout.checkbox_dialog);
      sKeys.put("layout/checkin_item_0", com.ns12.pickroll.R.layout.checkin_item);
      sKeys.put("layout/condizioni_uso_0", com.ns12.pickroll.R.layout.condizioni_uso);
      sKeys.put("layout/crea_evento_0", com.ns12.pickroll.R.layout.crea_evento);
      sKeys.put("layout/crea_partita_standard_0", com.ns12.pickroll.R.layout.crea_partita_standard);
      sKeys.put("layout/crea_struttura_0", com.ns12.pickroll.R.layout.crea_struttura);
      sKeys.put("layout/crea_struttura_arena_0", com.ns12.pickroll.R.layout.crea_struttura_arena);
      sKeys.put("layout/crea_struttura_palestra_0", com.ns12.pickroll.R.layout.crea_struttura_palestra);
      sKeys.put("layout/dettaglio_partita_0", com.ns12.pickroll.R.layout.dettaglio_partita);
      sKeys.put("layout/dettaglio_struttura_0", com.ns12.pickroll.R.layout.dettaglio_struttura);
      sKeys.put("layout/dettaglio_struttura_arena_0", com.ns12.pickroll.R.layout.dettaglio_struttura_arena);
      sKeys.put("layout/dettaglio_struttura_palestra_0", com.ns12.pickroll.R.layout.dettaglio_struttura_palestra);
      sKeys.put("layout/dettaglio_struttura_shop_0", com.ns12.pickroll.R.layout.dettaglio_struttura_shop);
      sKeys.put("layout/dialog_messaggio_bacheca_0", com.ns12.pickroll.R.layout.dialog_messaggio_bacheca);
      sKeys.put("layout/dialog_verifica_email_0", com.ns12.pickroll.R.layout.dialog_verifica_email);
      sKeys.put("layout/dialog_zoom_foto_0", com.ns12.pickroll.R.layout.dialog_zoom_foto);
      sKeys.put("layout/event_item_0", com.ns12.pickroll.R.layout.event_item);
      sKeys.put("layout/event_item_3x3_0", com.ns12.pickroll.R.layout.event_item_3x3);
      sKeys.put("layout/event_item_ranked_match_0", com.ns12.pickroll.R.layout.event_item_ranked_match);
      sKeys.put("layout/fragment_event_info3x3_0", com.ns12.pickroll.R.layout.fragment_event_info3x3);
      sKeys.put("layout/fragment_minors_0", com.ns12.pickroll.R.layout.fragment_minors);
      sKeys.put("layout/fragment_minors_tutorial_0", com.ns12.pickroll.R.layout.fragment_minors_tutorial);
      sKeys.put("layout/fragment_minors_tutorial1_0", com.ns12.pickroll.R.layout.fragment_minors_tutorial1);
      sKeys.put("layout/fragment_minors_tutorial2_0", com.ns12.pickroll.R.layout.fragment_minors_tutorial2);
      sKeys.put("layout/fragment_minors_tutorial3_0", com.ns12.pickroll.R.layout.fragment_minors_tutorial3);
      sKeys.put("layout/fragment_minors_tutorial4_0", com.ns12.pickroll.R.layout.fragment_minors_tutorial4);
      sKeys.put("layout/fragment_minors_tutorial5_0", com.ns12.pickroll.R.layout.fragment_minors_tutorial5);
      sKeys.put("layout/fragment_single_tutorial_0", com.ns12.pickroll.R.layout.fragment_single_tutorial);
      sKeys.put("layout/fragment_single_tutorial1_0", com.ns12.pickroll.R.layout.fragment_single_tutorial1);
      sKeys.put("layout/fragment_single_tutorial2_0", com.ns12.pickroll.R.layout.fragment_single_tutorial2);
      sKeys.put("layout/fragment_single_tutorial3_0", com.ns12.pickroll.R.layout.fragment_single_tutorial3);
      sKeys.put("layout/fragment_single_tutorial3bis_0", com.ns12.pickroll.R.layout.fragment_single_tutorial3bis);
      sKeys.put("layout/fragment_single_tutorial4_0", com.ns12.pickroll.R.layout.fragment_single_tutorial4);
      sKeys.put("layout/fragment_single_tutorial5_0", com.ns12.pickroll.R.layout.fragment_single_tutorial5);
      sKeys.put("layout/giocatori_dettaglio_partita_item_0", com.ns12.pickroll.R.layout.giocatori_dettaglio_partita_item);
      sKeys.put("layout/giocatori_item_0", com.ns12.pickroll.R.layout.giocatori_item);
      sKeys.put("layout/impostazioni_notifiche_0", com.ns12.pickroll.R.layout.impostazioni_notifiche);
      sKeys.put("layout/impostazioni_profilo_0", com.ns12.pickroll.R.layout.impostazioni_profilo);
      sKeys.put("layout/info_place_layout_0", com.ns12.pickroll.R.layout.info_place_layout);
      sKeys.put("layout/info_struttura_0", com.ns12.pickroll.R.layout.info_struttura);
      sKeys.put("layout/infostruttura_arena_0", com.ns12.pickroll.R.layout.infostruttura_arena);
      sKeys.put("layout/infostruttura_palestra_0", com.ns12.pickroll.R.layout.infostruttura_palestra);
      sKeys.put("layout/infostruttura_shop_0", com.ns12.pickroll.R.layout.infostruttura_shop);
      sKeys.put("layout/interstitial_layout_0", com.ns12.pickroll.R.layout.interstitial_layout);
      sKeys.put("layout/layout_map_0", com.ns12.pickroll.R.layout.layout_map);
      // login and login_registration are separate keys. HashMap compares whole strings, so
      // "layout/login_0" never resolves to the longer layout.
      sKeys.put("layout/login_0", com.ns12.pickroll.R.layout.login);
      sKeys.put("layout/login_registration_0", com.ns12.pickroll.R.layout.login_registration);
      sKeys.put("layout/match_item_0", com.ns12.pickroll.R.layout.match_item);
      sKeys.put("layout/medaglie_minors_0", com.ns12.pickroll.R.layout.medaglie_minors);
      sKeys.put("layout/modifica_evento_0", com.ns12.pickroll.R.layout.modifica_evento);
      sKeys.put("layout/modifica_partita_0", com.ns12.pickroll.R.layout.modifica_partita);
      sKeys.put("layout/modifica_profilo_0", com.ns12.pickroll.R.layout.modifica_profilo);
      sKeys.put("layout/modifica_profilo_minors_0", com.ns12.pickroll.R.layout.modifica_profilo_minors);
      sKeys.put("layout/modifica_struttura_arena_0", com.ns12.pickroll.R.layout.modifica_struttura_arena);
      sKeys.put("layout/modifica_struttura_palestra_0", com.ns12.pickroll.R.layout.modifica_struttura_palestra);
      sKeys.put("layout/modifica_struttura_street_0", com.ns12.pickroll.R.layout.modifica_struttura_street);
      sKeys.put("layout/normativa_privacy_0", com.ns12.pickroll.R.layout.normativa_privacy);
      sKeys.put("layout/notifiche_fragment_0", com.ns12.pickroll.R.layout.notifiche_fragment);
      sKeys.put("layout/notifiche_item_0", com.ns12.pickroll.R.layout.notifiche_item);
      sKeys.put("layout/orari_shop_0", com.ns12.pickroll.R.layout.orari_shop);
      sKeys.put("layout/password_dimenticata_0", com.ns12.pickroll.R.layout.password_dimenticata);
      sKeys.put("layout/photo_item_0", com.ns12.pickroll.R.layout.photo_item);
      sKeys.put("layout/profilo_0", com.ns12.pickroll.R.layout.profilo);
      sKeys.put("layout/profilo_minors_0", com.ns12.pickroll.R.layout.profilo_minors);
      sKeys.put("layout/ranked_match_details_fragment_0", com.ns12.pickroll.R.layout.ranked_match_details_fragment);
      sKeys.put("layout/ranked_match_team_players_evaluation_layout_0", com.ns12.pickroll.R.layout.ranked_match_team_players_evaluation_layout);
      sKeys.put("layout/registration_0", com.ns12.pickroll.R.layout.registration);
      sKeys.put("layout/registration_choose_0", com.ns12.pickroll.R.layout.registration_choose);
      sKeys.put("layout/registration_squadra_minors_0", com.ns12.pickroll.R.layout.registration_squadra_minors);
      sKeys.put("layout/search_fragment_0", com.ns12.pickroll.R.layout.search_fragment);
      sKeys.put("layout/search_player_item_0", com.ns12.pickroll.R.layout.search_player_item);
      sKeys.put("layout/search_sede_fragment_0", com.ns12.pickroll.R.layout.search_sede_fragment);
      sKeys.put("layout/search_sede_item_0", com.ns12.pickroll.R.layout.search_sede_item);
      sKeys.put("layout/segnala_problema_0", com.ns12.pickroll.R.layout.segnala_problema);
      sKeys.put("layout/super_profile_fragment_0", com.ns12.pickroll.R.layout.super_profile_fragment);
      sKeys.put("layout/termini_condizioni_uso_0", com.ns12.pickroll.R.layout.termini_condizioni_uso);
      sKeys.put("layout/viewholder_ranked_match_participant_0", com.ns12.pickroll.R.layout.viewholder_ranked_match_participant);
      sKeys.put("layout/vote_user_0", com.ns12.pickroll.R.layout.vote_user);
      // HashMap.put would replace an earlier value for a repeated key. All 89 keys here are
      // distinct, so each layout keeps its own entry.
      sKeys.put("layout/vote_user_minors_0", com.ns12.pickroll.R.layout.vote_user_minors);
    }
  }
}
