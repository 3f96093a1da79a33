/*
 * Supplies Romanian texts for client error, warning and status messages, keyed by codes of the
 * form FRM-9xxxx, through the standard Java resource bundle mechanism. The single static table of
 * key and text pairs is handed to ListResourceBundle through getContents, and the base class turns
 * it into its own lookup table on first use. Callers never touch the table directly: they obtain
 * the bundle through ResourceBundle lookup and ask for a string by its code. Many texts carry
 * numbered placeholders, so the caller must supply the arguments in the order the placeholders
 * expect before showing them.
 */
package oracle.forms.engine;

import java.util.ListResourceBundle;

/**
 * The _ro suffix is what ResourceBundle.getBundle matches against a Romanian locale, so the class
 * name must keep the base name plus that suffix to be found. If a key is missing here, lookup
 * falls through to the parent bundle chain, normally the base ErrorMessageBundle, so a code left
 * out of this table still resolves to the fallback text rather than failing. ResourceBundle
 * creates the instance reflectively, which is why the class stays public and keeps the implicit
 * no-argument constructor.
 */
public class ErrorMessageBundle_ro
  extends ListResourceBundle
{
  /**
   * Each row is a two-element pair: the message code as a String key, then its text as the value.
   * ListResourceBundle rejects a null key or value with a NullPointerException when it loads the
   * table. It stores pairs in a hash map, so if a code appeared twice the later row would silently
   * replace the earlier one. Placeholders use MessageFormat syntax, for example {1,number,#######}
   * prints a port such as 9001 as 9001 with no grouping separator and no forced leading zeros. Any
   * apostrophe added to a text would need doubling, since MessageFormat treats a single quote as
   * the start of quoted text.
   */
  private static final Object[][] sMessageStrings = {
    { "FRM-92000", "eroare intern\u0103: nu se poate accesa clasa Java" }, 
    { "FRM-92020", "a fost trimis un URL nevalid {0} browserului cu destina\u0163ia {1}.\ndetalii complete: {2}" }, 
    { "FRM-92022", "nu se poate lansa URL-ul {0} cu destina\u0163ia {1}.\nDetalii complete: {2}" }, 
    { "FRM-92030", "eroare intern\u0103: nicio intrare din registru pentru handleClassId={0}" }, 
    { "FRM-92040", "eroare intern\u0103: nu se poate g\u0103si clasa Java" }, 
    { "FRM-92050", "eroare fatal\u0103: nu se poate stabili conexiunea la server: {0}:{1,number,#######}" }, 
    { "FRM-92052", "eroare fatal\u0103: nu se poate stabili conexiunea la server, la URL-ul {0}" }, 
    { "FRM-92054", "eroare la \u00eentreruperea sesiunii de conectare unic\u0103 SSO cu URL-ul {0}" }, 
    { "FRM-92055", "eroare la citirea cookie-urilor la \u00eentreruperea sesiunii de conectare unic\u0103 SSO" }, 
    { "FRM-92056", "eroare la citirea cookie-urilor la verificarea duratei de via\u0163\u0103 a sesiunii de conectare unic\u0103 SSO" }, 
    { "FRM-92060", "eroare fatal\u0103: nu se poate stabili conexiunea la server:\nspecificarea ma\u015finii este eronat\u0103: {0}:{1,number,#######}" }, 
    { "FRM-92062", "eroare fatal\u0103: nu se poate stabili conexiunea la server:\nspecificarea URL-ului este eronat\u0103: {0}" }, 
    { "FRM-92070", "eroare intern\u0103: nu se poate instan\u0163ia clasa Java" }, 
    { "FRM-92080", "eroare fatal\u0103: nu se poate executa comanda: {0} {1}.\ndetalii complete: {2}" }, 
    { "FRM-92089", "eroare fatal\u0103 nea\u015fteptat\u0103 la ini\u0163ializarea interfe\u0163ei cu utilizatorul appletului" }, 
    { "FRM-92090", "eroare fatal\u0103 nea\u015fteptat\u0103 \u00een codul Java la client \u00een timpul pornirii" }, 
    { "FRM-92091", "eroare fatal\u0103 nea\u015fteptat\u0103 \u00een codul Java la client" }, 
    { "FRM-92102", "A survenit o eroare de re\u0163ea sau un e\u015fec al serverului.\nClientul Forms a \u00eencercat s\u0103 restabileasc\u0103 conexiunea la server de {0} ori f\u0103r\u0103 succes.\nVa trebui s\u0103 reporni\u0163i aplica\u0163ia." }, 
    { "FRM-92103", "A survenit o eroare de re\u0163ea sau un e\u015fec al serverului.\nVa trebui s\u0103 reporni\u0163i aplica\u0163ia." }, 
    { "FRM-92104", "A survenit o eroare de re\u0163ea sau un e\u015fec al serverului.\nSolicitarea a fost trimis\u0103 la un server de aplica\u0163ii gre\u015fit (nu la cel care a creat sesiunea).\nClientul Forms a \u00eencercat s\u0103 migreze sesiunea de {0} ori f\u0103r\u0103 succes.\nVa trebui s\u0103 reporni\u0163i aplica\u0163ia." }, 
    { "FRM-92110", "Parolele noi nu corespund. Acestea trebuie s\u0103 fie identice. Schimbarea parolei a e\u015fuat." }, 
    { "FRM-92120", "Eroare fatal\u0103: fi\u015fierul de regi\u015ftri {0} lipse\u015fte." }, 
    { "FRM-92130", "Execu\u0163ia JavaScript este dezactivat\u0103 \u00eentr-o aplica\u0163ie independent\u0103 Oracle Forms." }, 
    { "FRM-92135", "Nu a fost specificat niciun fi\u015fier surs\u0103 pt. Play_Audio." }, 
    { "FRM-92136", "Format ilegal pt. URL, utilizat \u00een numele fi\u015fierului media {0}." }, 
    { "FRM-92137", "Protocol neacceptat, specificat pt. Play_Audio {0}." }, 
    { "FRM-92138", "URL format gre\u015fit, utilizat \u00een Play_Audio {0}." }, 
    { "FRM-92140", "Eroare media - {0} MEDIA_CORRUPTED" }, { "FRM-92141", "Eroare media - {0} MEDIA_INACCESSIBLE" }, { "FRM-92142", "Eroare media - {0} MEDIA_UNAVAILABLE" }, { "FRM-92143", "Eroare media - MEDIA_UNSPECIFIED" }, { "FRM-92144", "Eroare media - {0} MEDIA_UNSUPPORTED" }, { "FRM-92145", "Eroare media - OPERATION_UNSUPPORTED" }, { "FRM-92146", "Eroare media - PLAYBACK_ERROR" }, { "FRM-92147", "Eroare media - PLAYBACK_HALTED" }, { "FRM-92148", "Eroare media - {0} UNKNOWN" }, 
    { "FRM-92150", "Eroare fatal\u0103: versiunea clientului Web este prea nou\u0103." }, 
    { "FRM-92160", "Eroare fatal\u0103: versiunea clientului Web este prea veche." }, 
    { "FRM-92170", "Execu\u0163ia JavaScript este dezactivat\u0103 \u00een cursul sesiunii Java Web Start." }, 
    { "FRM-92180", "Eroare fatal\u0103: JavaScript nu poate ob\u0163ine URL-ul serverului.\nAceast\u0103 eroare poate surveni dac\u0103 legacy_lifecycle=true, iar JavaScript a fost dezactivat.\n\u00cen acest caz, va trebui s\u0103 reactiva\u0163i JavaScript, s\u0103 reporni\u0163i browserul \u015fi s\u0103 reporni\u0163i aplica\u0163ia." }, 
    { "FRM-92190", "JavaScript nu poate evalua expresia." }, 
    { "FRM-92192", "Destina\u0163ia {0} pentru evaluarea JavaScript nu exist\u0103." }, 
    { "FRM-92193", "eroare la executarea JavaScript la \u00eentreruperea sesiunii de conectare unic\u0103 SSO" }, 
    { "FRM-92210", "valoare nevalid\u0103 {0} pentru parametrul de applet lookAndFeel. S-a folosit {1} ca valoare prestabilit\u0103." }, 
    { "FRM-92211", "valoare nevalid\u0103 {0} pentru parametrul de applet colorScheme. Forms va utiliza valoarea prestabilit\u0103 colorScheme pentru parametrul lookAndFeel specificat." }, 
    { "FRM-92212", "nu s-a putut procesa {0}, necesar pt. schema de culori personalizat\u0103. Forms nu va utiliza schema de culori personalizat\u0103." }, 
    { "FRM-92213", "parametrul de culoare {0} nu a fost definit \u00een {1}. Forms nu va utiliza schema de culori personalizat\u0103." }, 
    { "FRM-92214", "valoare nevalid\u0103 pt. parametrul de culoare {0}. Forms nu va utiliza schema de culori personalizat\u0103." }, 
    { "FRM-92220", "accesul la clipboardul sistemului este interzis" }, 
    { "FRM-92410", "Ini\u0163ializarea EndUserMonitoring a e\u015fuat.\nVerifica\u0163i dac\u0103 {0} (specificat de parametrul de applet {1}) este un URL valid." }, 
    { "FRM-92411", "EndUserMonitoring a e\u015fuat \u015fi va fi dezactivat\u0103." }, 
    { "FRM-92412", "e\u015fec la trimiterea datelor EndUserMonitoring" }, 
    { "FRM-92420", "nu s-a putut g\u0103si clasa de listenere {0}" }, 
    { "FRM-92421", "nu s-a putut instan\u0163ia clasa de listenere {0}" }, 
    { "FRM-92422", "nu s-a putut ini\u0163ializa clasa de listenere {0}" }, 
    { "FRM-92430", "avertisment: valoarea nevalid\u0103 {0} a fost ignorat\u0103 pentru parametrul {1} - s-a folosit {2} ca valoare prestabilit\u0103" }, 
    { "FRM-92431", "avertisment: valoarea parametrului heartbeat sau maxeventwait este mai mic\u0103 de 250 ms" }, 
    { "FRM-92440", "Firul {0} a fost \u00eentrerupt la a\u015fteptarea unui mesaj de la server." }, 
    { "FRM-92450", "Firul {0} a fost \u00eentrerupt la a\u015fteptarea apari\u0163iei unui dialog." }, 
    { "FRM-92460", "Firul {0} a fost \u00eentrerupt la a\u015fteptarea termin\u0103rii firului de preluare a datelor LV." }, 
    { "FRM-92470", "nu se poate \u00eenc\u0103rca imaginea {0} pentru elementul imagine" }, 
    { "FRM-92471", "nu se poate \u00eenc\u0103rca imaginea {0} pentru butonul cu imagine" }, 
    { "FRM-92480", "Proprietatea {0}: valoarea specificat\u0103 a condus la {1}." }, 
    { "FRM-92490", "Nu s-au putut prelua parametrii appletului de pe server." }, 
    { "FRM-92491", "Nu s-a putut prelua fi\u015fierul arhiv\u0103 de pe server." }, 
    { "FRM-92492", "S-a primit un cod de eroare de pe server. Rezult\u0103 urm\u0103torul r\u0103spuns, \u00een scopul diagnostic\u0103rii:" }, 
    { "FRM-92493", "Nu s-a putut deschide URL-ul; java.awt.Desktop nu este acceptat pe aceast\u0103 platform\u0103." }, 
    { "FRM-92494", "Avertisment: Valoare de expirare nevalid\u0103. Se continu\u0103 cu valoarea de expirare prestabilit\u0103, de {0} milisecunde." }, 
    { "FRM-92496", "eroare la generarea sumei de control pt. fi\u015fierul de lansare al aplica\u0163iei individuale Oracle Forms" }, 
    { "FRM-92501", "Nu exist\u0103 nicio sesiune WebSocket activ\u0103" }, 
    { "FRM-92502", "Ruleaz\u0103 deja o instan\u0163\u0103 a serverului WebSocket" }, 
    { "FRM-92503", "Num\u0103rul de port {0} este utilizat. \u00cencerca\u0163i alt num\u0103r de port." }, 
    { "FRM-92504", "Exist\u0103 deja o sesiune WebSocket" }, 
    { "FRM-92505", "Nu a putut fi ini\u0163ializat o sesiune client WebSocket" }, 
    { "FRM-92506", "Num\u0103rul de port specificat, {0}, este nevalid. Se utilizeaz\u0103 num\u0103rul de port prestabilit, {1}" }, 
    { "FRM-92507", "Serverul WebSocket nu ruleaz\u0103." }, 
    { "FRM-92522", "se for\u0163eaz\u0103 utilizarea implement\u0103rii HTTP native" }, 
    { "FRM-92523", "se for\u0163eaz\u0103 utilizarea implement\u0103rii Forms HTTP(S)" }, 
    { "FRM-92530", "eroare la \u00eenchiderea socketului: {0}" }, 
    { "FRM-92540", "se realoc\u0103 bufferul de ie\u015fire pentru implementarea HTTP nativ\u0103" }, 
    { "FRM-92550", "lungime negativ\u0103 a con\u0163inutului \u00eentr-un r\u0103spuns la ac\u0163iunea GET pentru URL-ul {0}" }, 
    { "FRM-92551", "s-a primit un r\u0103spuns negativ {0} la o citire din partea unei ac\u0163iuni GET pentru URL-ul {1}" }, 
    { "FRM-92572", "Conexiunea Forms HTTP a e\u015fuat - se renun\u0163\u0103 dup\u0103 {0} \u00eencerc\u0103ri." }, 
    { "FRM-92574", "Citirea Forms HTTP a e\u015fuat: {0}" }, 
    { "FRM-92700", "Aten\u0163ie: Dac\u0103 introduce\u0163i % pentru a vedea toate valorile, opera\u0163ia poate dura foarte mult. Introduc\u00e2nd criterii de reducere, timpul de execu\u0163ie scade semnificativ." }, 
    { "FRM-92802", "Se efectueaz\u0103 reconectarea (\u00eencercarea {0} din {1})..." }, 
    { "FRM-92804", "Se migreaz\u0103 sesiunea (\u00eencercarea {0} din {1})..." }, 
    { "FRM-92810", "ID-ul sesiunii Forms este {0}" }, 
    { "FRM-92812", "Versiunea applet-ului Forms este {0}" }, 
    { "FRM-92816", "Modul de conectare este {0}." }, 
    { "FRM-92818", "Gazda proxy este {0}, iar portul proxy este {1}." }, 
    { "FRM-92820", "Implementarea HTTP nativ\u0103 este utilizat\u0103 pentru conexiune." }, 
    { "FRM-92870", "Conexiunea Forms HTTP a reu\u015fit dup\u0103 {0} \u00eencerc\u0103ri nereu\u015fite." }, 
    { "FRM-92880", "Serverul WebSocket a pornit la {0}:{1}" }, 
    { "FRM-92881", "Serverul WebSocket s-a oprit." }, 
    { "FRM-92882", "Expirarea Forms WebSocketJSI {0} a avut loc la {1}" }, 
    { "FRM-92883", "Clientul WebSocket se conecteaz\u0103 la {0}:{1}." },
    { "FRM-92884", "Sesiunea WebSocket a fost \u00eenchis\u0103 cu succes." }, 
    { "FRM-92885", "ID-ul sesiunii Forms WebSocket este {0}" },
    { "FRM-92886", "Beanul sesiunii Forms WebSocket a fost ini\u0163ializat." }, 
    { "FRM-92890", "Utilizare: java -jar {0}.jar -url <URL Forms> -t <expirarea \u00een milisecunde>\n"
    + "    -url este un parametru obligatoriu \u015fi preia URL-ul Forms complet calificat.\n"
    + "    -t este un parametru op\u0163ional \u015fi preia valoarea de expirare a conexiunii, \u00een milisecunde. Valoarea de expirare prestabilit\u0103 este de 60000 de milisecunde.\n"
    + "De ex.: java -jar {0}.jar -url \"http://www.example.com:9001/forms/frmservlet?form=example&config=standaloneapp\" -t 10000" }, 
    { "FRM-92891", "Se inspecteaz\u0103 fi\u015fierele din arhiv\u0103, din directorul {0} din cache" }, 
    { "FRM-92892", "Program de lansare aplica\u0163ie individual\u0103 Oracle Forms, versiunea {0}" },
    { "FRM-92893", "Copyright (c) 2014, 2017, Oracle \u015fi/sau afilia\u0163ii s\u0103i. Toate drepturile rezervate." }, 
    { "FRM-99999", "A survenit eroarea {0}. Pentru informa\u0163ii legate de aceast\u0103 eroare, consulta\u0163i fi\u015fierul cu note despre release (relnotes)." } };

  /**
   * ListResourceBundle calls this when it builds its lookup table on the first key request, then
   * answers later lookups from that table rather than calling here again. Overriding it is the
   * only step needed to register the pairs. It is protected because it is meant for the base
   * class, not for callers, who should use getString or getObject with a code such as FRM-92050.
   */
  @Override
  protected Object[][] getContents()
  {
    // Returns the shared static array itself, so every instance of this bundle reads the same rows
    // and no per-call table is built. Because the base class copies the pairs into its own map
    // when it first loads them, lookups on a loaded bundle go through that map. The array's row
    // order therefore has no effect on lookup results, only on which row wins if a key were
    // duplicated.
    return sMessageStrings;
  }
}
