/*
 * Supplies Turkish text for the Forms client's error, warning and status messages as a Java
 * ResourceBundle, keyed by strings of the form "FRM-" plus a number. One static table maps each
 * key to a message pattern whose {n} slots are filled when the message is shown, with arguments
 * such as URLs, host names, port numbers, thread names and attempt counts. Code normally reaches
 * this class through ResourceBundle lookup for a Turkish locale rather than by constructing it
 * directly. The ListResourceBundle base class reads the table through getContents and answers
 * getString and getObject calls by key. The class has no mutable state of its own.
 */
package oracle.forms.engine;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle chooses this class when the base name is ErrorMessageBundle and the
 * requested locale's language is Turkish, because of the _tr suffix. A key missing here is looked
 * up in the parent bundle chain instead. If no parent defines the key either, getString throws
 * MissingResourceException. Adding or removing an entry here therefore changes only what Turkish
 * users see for that key.
 */
public class ErrorMessageBundle_tr extends ListResourceBundle
{
  /**
   * Each row is a key/value pair with the String key first, as ListResourceBundle requires. The
   * values are java.text.MessageFormat patterns in which {0}, {1} and {2} are argument positions.
   * The caller's argument order decides which value lands in each slot, so a translation may move
   * a slot within the sentence but must keep its index. In MessageFormat a single apostrophe opens
   * a quoted literal section, which is why forms such as URL''si double it to print one
   * apostrophe. {1,number,#######} prints a port such as 9001 as "9001", with no grouping
   * separator. For example, FRM-92802 formatted with arguments 2 and 5 gives "Yeniden bağlanılıyor
   * (deneme 2 / 5)...". FRM-92050 formatted with a host and port 9001 ends in "host:9001". Rows
   * with no placeholder, such as FRM-92143, are shown exactly as written. Embedded \n sequences
   * split a message over several lines when the text is displayed. FRM-92890 repeats {0} twice, so
   * one argument, the jar name, fills both places in the usage text.
   */
  private static final Object[][] sMessageStrings = new Object[][] { { "FRM-92000", "dahili hata: Java sınıfına erişilemiyor" }, { "FRM-92020", 
      "geçersiz {0} URL''si {1} hedefiyle gözatıcıya gönderildi.\ntam detay: {2}" }, 
      { "FRM-92022", "{1} hedefiyle {0} URL''si başlatılamıyor.\ntam detaylar: {2}" }, { "FRM-92030", "dahili hata: handleClassId={0} için kayıt girişi yok" }, { "FRM-92040", 
      "dahili hata: Java sınıfı bulunamıyor" }, { "FRM-92050", 
      "tehlikeli hata: sunucuya bağlanılamıyor: {0}:{1,number,#######}" }, { "FRM-92052", 
      "tehlikeli hata: {0} URL''sinden sunucuya bağlanılamıyor" }, 
      { "FRM-92054", "{0} URL''sine sahip tek adımlı giriş oturumu sonlandırılırken hata oluştu" }, 
      { "FRM-92055", "tek adımlı giriş oturumu sonlandırılırken çerezlerin okunması sırasında hata oluştu" }, 
      { "FRM-92056", "tek adımlı giriş oturumunun ömrü kontrol edilirken çerezlerin okunması sırasında hata oluştu" }, 
      { "FRM-92060", "tehlikeli hata: sunucuya bağlanılamıyor:\nhatalı makine belirtimi: {0}:{1,number,#######}" }, 
      { "FRM-92062", "tehlikeli hata: sunucuya bağlanılamıyor:\nhatalı URL belirtimi: {0}" }, { "FRM-92070", 
      "dahili hata: Java sınıfının örneği yaratılamıyor" }, 
      { "FRM-92080", "tehlikeli hata: {0} {1} komutu yürütülemiyor.\ntam detaylar: {2}" }, 
      { "FRM-92089", "ek programın kullanıcı arayüzü başlatılırken beklenmeyen tehlikeli hata oluştu" }, { "FRM-92090", 
      "kurulum sırasında istemci tarafındaki Java kodunda beklenmeyen tehlikeli hata oluştu" }, 
      { "FRM-92091", "istemci tarafındaki Java kodunda beklenmeyen tehlikeli hata oluştu" }, { "FRM-92102", 
      "Ağ hatası veya sunucu hatası oluştu.\nForms istemcisi, {0} kez Sunucu ile yeniden bağlantı kurmaya çalıştı, ancak başarısız oldu.\nUygulamanızı yeniden başlatmanız gerekecek." }, 
      { "FRM-92103", "Ağ hatası veya sunucu hatası oluştu.\nUygulamanızı yeniden başlatmanız gerekecek." }, { "FRM-92104", 
      "Ağ hatası veya sunucu hatası oluştu.\nİstek yanlış uygulama sunucusuna gönderildi (oturumu yaratan sunucuya değil).\nForms istemcisinin oturum için geçiş yapma denemesi {0} kez başarısız oldu.\nUygulamanızı yeniden başlatmanız gerekecek." }, 
      { "FRM-92110", "Yeni parolalar eşleşmiyor. Parolalar aynı olmalıdır. Parola değişikliği başarısız oldu." }, 
      { "FRM-92120", "Tehlikeli hata: kayıt defteri dosyası ({0}) eksik." }, { "FRM-92130", 
      "JavaScript yürütme, Oracle Forms Bağımsız Uygulaması içinde devre dışı bırakıldı." }, { "FRM-92135", "Play_Audio için kaynak dosya belirtilmedi." }, { "FRM-92136", 
      "{0} ortam dosyası adında hatalı URL formatı kullanılıyor." }, { "FRM-92137", 
      "Play_Audio {0} için desteklenmeyen protokol belirtildi." }, { "FRM-92138", 
      "Play_Audio {0} içerisinde bozuk URL kullanılıyor." }, { "FRM-92140", "Ortam Hatası - {0} MEDIA_CORRUPTED" }, { "FRM-92141", 
      "Ortam Hatası - {0} MEDIA_INACCESSIBLE" }, { "FRM-92142", "Ortam Hatası - {0} MEDIA_UNAVAILABLE" }, { "FRM-92143", "Ortam Hatası - MEDIA_UNSPECIFIED" }, { "FRM-92144", 
      "Ortam Hatası - {0} MEDIA_UNSUPPORTED" }, { "FRM-92145", "Ortam Hatası - OPERATION_UNSUPPORTED" }, { "FRM-92146", "Ortam Hatası - PLAYBACK_ERROR" }, { "FRM-92147", "Ortam Hatası - PLAYBACK_HALTED" }, 
      { "FRM-92148", "Ortam Hatası - {0} UNKNOWN" }, { "FRM-92150", "Tehlikeli hata: web istemcisi sürümü çok yeni." }, { "FRM-92160", "Tehlikeli hata: web istemcisi sürümü çok eski." }, 
      { "FRM-92170", "JavaScript yürütme, Java Web Başlatma oturumu sırasında devre dışı bırakıldı." }, 
      { "FRM-92180", "Tehlikeli hata: JavaScript sunucu URL'sini alamadı.\nBu durum legacy_lifecycle=true ve JavaScript devre dışı ise oluşur.\nÖyleyse, JavaScript'i yeniden etkinleştirmeniz, tarayıcıyı ve uygulamanızı yeniden başlatmanız gerekir." }, 
      { "FRM-92190", "JavaScript ifadeyi değerlendiremedi." }, { "FRM-92192", 
      "JavaScript değerlendirmesi için {0} hedefi mevcut değil." }, 
      { "FRM-92193", "tek adımlı giriş oturumu sonlandırılırken JavaScript yürütme sırasında hata oluştu" }, { "FRM-92210", 
      "lookAndFeel ek program parametresi için {0} geçersiz bir değer. {1} öndeğeri kullanılıyor." }, { "FRM-92211", 
      "colorScheme ek program parametresi için {0} geçersiz bir değer. Forms, belirtilen lookAndFeel için colorScheme öndeğerini kullanacak." }, { "FRM-92212", 
      "özel renk düzeni için gereken {0} işlenemiyor. Forms, özel renk düzenini kullanmayacak." }, { "FRM-92213", 
      "renk parametresi {0}, {1} içinde tanımlı değil. Forms, özel renk düzenini kullanmayacak." }, { "FRM-92214", 
      "renk parametresi {0} için geçersiz değer. Forms, özel renk düzenini kullanmayacak." }, { "FRM-92220", 
      "sistem panosuna erişim reddedildi" }, { "FRM-92410", 
      "EndUserMonitoring başlatılamadı.\n{0} öğesinin ({1} ek program parametresi tarafından belirlenen) geçerli bir URL olduğunu doğrulayın." }, { "FRM-92411", 
      "EndUserMonitoring başarısız oldu ve devre dışı bırakılacak." }, { "FRM-92412", 
      "EndUserMonitoring verileri gönderilemedi" }, { "FRM-92420", 
      "{0} dinleyici sınıfı bulunamadı" }, { "FRM-92421", "{0} dinleyici sınıfı için örnek yaratılamadı" }, { "FRM-92422", "{0} dinleyici sınıfı başlatılamadı" }, 
      { "FRM-92430", "uyarı: {1} parametresi için {0} geçersiz değeri yoksayıldı -  {2} öndeğer olarak alınıyor" }, { "FRM-92431", 
      "uyarı: heartbeat veya maxeventwait parametre değeri 250 ms'den az" }, { "FRM-92440", 
      "Sunucudan mesaj beklenirken {0} thread''i kesintiye uğradı." }, { "FRM-92450", 
      "İletişim kutusunun görünmesi beklenirken {0} thread''i kesintiye uğradı." }, { "FRM-92460", 
      "DL veri alma thread''inin sona ermesi beklenirken {0} thread''i kesintiye uğradı." }, { "FRM-92470", 
      "resim öğesi için {0} resmi yüklenemedi" }, { "FRM-92471", 
      "simge düğmesi öğesi için {0} resmi yüklenemedi" }, { "FRM-92480", 
      "{0} niteliği: belirlenen değer {1} öğesine neden oldu." }, { "FRM-92490", 
      "Ek program parametreleri sunucudan alınamadı." }, { "FRM-92491", 
      "Arşiv dosyası sunucudan alınamadı." }, { "FRM-92492", 
      "Sunucudan hata kodu alındı. Tanılama amacıyla aşağıdaki yanıt veriliyor:" }, { "FRM-92493", 
      "URL açılamıyor, java.awt.Desktop bu platformda desteklenmiyor." }, { "FRM-92494", 
      "Uyarı: Geçersiz zaman aşımı değeri. {0} milisaniyelik zaman aşımı öndeğeri ile devam ediliyor." }, 
      { "FRM-92496", "Oracle Forms Bağımsız Uygulama Başlatıcı dosyasının sağlama toplamı oluşturulurken hata oluştu" }, { "FRM-92501", "Etkin WebSocket oturumu yok" }, 
      { "FRM-92502", "WebSocket sunucusunun örneği zaten çalışıyor" }, { "FRM-92503", "{0} bağlantı noktası numarası kullanımda. Lütfen farklı bir bağlantı noktası numarası deneyin." }, 
      { "FRM-92504", "Bir WebSocket oturumu zaten mevcut" }, { "FRM-92505", "Bir WebSocket istemci oturumu başlatılamıyor" }, 
      { "FRM-92506", "Verilen {0} bağlantı noktası numarası geçersiz. {1} bağlantı noktası numara öndeğeri kullanılıyor" }, { "FRM-92507", "WebSocket sunucusu çalışmıyor." }, 
      { "FRM-92522", "yerel HTTP uygulamasının kullanılması zorlanıyor" }, { "FRM-92523", "Forms HTTP(S) uygulamasının kullanılması zorlanıyor" }, 
      { "FRM-92530", "yuva kapatılırken hata oluştu: {0}" }, { "FRM-92540", 
      "yerel HTTP uygulaması için çıktı arabelleği yeniden ayrılıyor" }, { "FRM-92550", 
      "{0} URL''si için GET işleminde negatif içerik uzunluğu" }, { "FRM-92551", "{1} URL''si için GET işleminde negatif yanıt ({0})" }, 
      { "FRM-92572", "Forms HTTP bağlantısı başarısız oldu - {0} denemeden sonra vazgeçiliyor." }, { "FRM-92574", 
      "Forms HTTP okuması başarısız oldu: {0}" }, { "FRM-92700", 
      "Uyarı: Tüm değerleri görmek için % girmek, çok zaman alabilir. Listeyi daraltmak için ölçüt girmek, hızı önemli ölçüde artıracaktır." }, { "FRM-92802", 
      "Yeniden bağlanılıyor (deneme {0} / {1})..." }, { "FRM-92804", 
      "Oturum geçişi yapılıyor (deneme {0} / {1})..." }, { "FRM-92810", "Forms Oturum No {0}" }, { "FRM-92812", "Formlar Uygulaması sürümü: {0}" }, 
      { "FRM-92816", "Bağlantı modu {0}." }, { "FRM-92818", "Proxy ana bilgisayarı {0} ve proxy bağlantı noktası {1}." }, { "FRM-92820", "Yerel HTTP uygulaması bağlantı için kullanılıyor." }, 
      { "FRM-92870", "Forms HTTP bağlantısı {0} başarısız denemeden sonra başarılı oldu." }, { "FRM-92880", "WebSocket sunucusu başlatıldı {0}:{1}" }, { "FRM-92881", "WebSocket sunucusu durduruldu." }, 
      { "FRM-92882", "Forms WebSocketJSI {0} için {1} konumunda zaman aşımı oluştu" }, { "FRM-92883", "WebSocket istemcisi bağlanıyor {0}:{1}." }, { "FRM-92884", "WebSocket oturumu başarıyla kapatıldı." }, 
      { "FRM-92885", "Forms WebSocket oturum No: {0}" }, { "FRM-92886", "Forms WebSocketJSI bean başlatıldı." }, 
      { "FRM-92890", "Kullanım: java -jar {0}.jar -url <Forms url> -t <milisaniye cinsinden zaman aşımı>\n    -url, zorunlu bir parametredir tam nitelenen Forms URL''si alır.\n    -t, isteğe bağlı bir parametredir ve milisaniye cinsinden bağlantı zaman aşımı değerini alır. Zaman aşımı öndeğeri 60000 milisaniyedir.\nÖrn: java -jar {0}.jar -url \"http://www.example.com:9001/forms/frmservlet?form=example&config=standaloneapp\" -t 10000" }, 
      { "FRM-92891", "{0} önbellek dizinindeki arşiv dosyaları denetleniyor" }, { "FRM-92892", "Oracle Forms Bağımsız Uygulama Başlatıcı Sürümü {0}" }, 
      { "FRM-92893", "Telif hakkı(c) 2014, 2017, Oracle ve/veya Oracle'a bağlı kuruluşlar. Tüm hakları saklıdır." }, { "FRM-99999", 
      "{0} hatası ortaya çıktı.  Bu hatayla ilgili bilgi edinmek için sürüm notları dosyasına başvurun." } };

  /**
   * ListResourceBundle calls this when it first needs its lookup table, not at construction. It
   * builds a map from the returned pairs and answers later key lookups from that map, so this
   * method is not consulted again for each message. Each element must be a two-element array with
   * a non-null String key and a non-null value, or building the map fails.
   */
  @Override
  protected Object[][] getContents()
  {
    // Returns the shared static array itself, so every instance of this bundle hands the base
    // class the same table.
    return sMessageStrings;
  }
}
