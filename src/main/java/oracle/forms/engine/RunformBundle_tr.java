/*
 * Provides Turkish strings for the same message keys through the ListResourceBundle contract.
 * getBundle selects it for a Turkish locale by the _tr suffix. Its only behaviour is handing the
 * static table to the base class, which builds a key-to-string map from it on first use. Keys
 * absent from the table resolve through any parent bundle in the chain.
 */
package oracle.forms.engine;

import java.util.ListResourceBundle;

/**
 * Keeps no instance fields, so all instances resolve lookups against the same static array.
 */
public class
       RunformBundle_tr
  extends   ListResourceBundle
{
    /**
     * Keys match the other locale bundles while the values are Turkish. Each single-letter *KEY
     * entry is the first letter of its paired label, so "Yatay Döşe" goes with "Y" and "Pencere"
     * with "P". PINGAT names {1} before {0}. With {0} a host h and {1} port 9000, as the other
     * bundles' wording places them, the text reads "9000 bağlantı noktasında h için ping
     * yapılıyor", so argument order need not follow word order.
     */
    static private final Object[][] sMessageStrings =
    {
      {      "ALT"                , " alt "                                            },
      {      "CANCEL"             , "İptal"                                             },
      {      "DETAILS"            , "Detaylar..."                                       },
      {      "FIND"               , " Bul"                                            },
      {      "FRAMETITLE"         , "Oracle Forms Bağımsız Uygulama Başlatıcı" },
      {      "HOSTERROR"          , "Ana bilgisayara ulaşılamıyor. pingWait parametresini artırmayı deneyin." },
      {      "INTEGER"            , "Tamsayı değer"                                     },
      {      "LATRES"             , "Gecikme denetimi sonucu: 1.4kb paket {0}ms | 64kb paket {1}ms"},
      {      "LOV"                , " Değerler Listesi"                                  },
      {      "MENUCASCADE"        , "Basamakla"                                         },
      {      "MENUCASCADEKEY"     , "B"                                                 },
      {      "MENUTILEH"          , "Yatay Döşe"                                        },
      {      "MENUTILEHKEY"       , "Y"                                                 },
      {      "MENUTILEV"          , "Dikey Döşe"                                        },
      {      "MENUTILEVKEY"       , "D"                                                 },
      {      "MENUWINDOW"         , "Pencere"                                           },
      {      "MENUWINDOWKEY"      , "P"                                                 },
      {      "MULTILINE"          , " Çoklu Satır"                                   },
      {      "OK"                 , "Tamam"                                               },
      {      "PINGAT"             , "{1} bağlantı noktasında {0} için ping yapılıyor"   },
      {      "PINGREPLY"          , "{0} yanıtı: {1}ms"                                 },
      {      "PINGSUMMARY"        , "Milisaniye cinsinden yaklaşık uçtan uca dolaşma süresi:" },
      {      "PINGSUMMARY2"       , "Minimum = {0}, Maksimum = {1}, Ortalama = {2}"     },
      {      "ROUNDTRIP"          , "Uçtan Uca Dolaşma = {0}"                       },
      {      "RBACCTXT"           , "{0} / {1}"                                         },
      {      "REQD"               , " Gerekli"                                 },
      {      "RTBSENT"            , "İletilen Uçtan Uca Dolaşma Bayt sayısı = {0}"              },
      {      "RTBRCVD"            , "Alınan Uçtan Uca Dolaşma Bayt sayısı = {0}"                },
      {      "SRVAPP"             , "Kayıt defteri dosyasında kullanılan uygulama yazılım adı."},
      {      "SRVARGS"            , "Komut satırının, Forms çalışma zamanı kitaplığı öyle varsaydığı için Runform sunucusuna aktarılması gerekiyor."},
      {      "SRVHOST"            , "Bağlanılacak ana bilgisayarın adı."         },
      {      "SRVPORT"            , "Sunucu'ya bağlanacak bağlantı noktası, öndeğeri 9000."        },
      {      "STATRESET"          , "Oturum istatistikleri sıfırlanıyor. \nToplam uçtan uca dolaşma = {0} \nToplam transfer edilen bayt = {1}" },
      {      "STATUSMSG"          , "Durum mesajı : {0}"                                },
      {      "STRING"             , "Dize değeri"                                   },
      {      "ATTEMPTLOGOUT"      , "Oturum kapatmaya çalışılıyor..."                          }
    };

    /**
     * Returns the table itself rather than a copy. ListResourceBundle turns it into a cached map
     * on the first lookup, where a repeated key would keep only its later value.
     */
    @Override
    protected Object[][] getContents()
    {
        // The static final array is built once per class load, so every call hands back that same
        // array.
        return sMessageStrings;
    }
}
