/*
 * Supplies the Russian-language texts for the Forms runtime client as a ListResourceBundle, which
 * ResourceBundle.getBundle selects for a Russian locale by the _ru suffix on the base name. The
 * static table pairs each lookup key with its text. getContents hands that table to the base
 * class, which reads it into its own key map on first lookup.
 */
package oracle.forms.engine;

import java.util.ListResourceBundle;

/**
 * Keys must match those of the other language bundles so the same lookup works in each locale;
 * texts with {0}, {1}, {2} placeholders are patterns the caller fills with values such as host,
 * port or milliseconds.
 */
public class RunformBundle_ru extends ListResourceBundle {
    /**
     * Each row is {key, value}; a null key or value makes the base class throw when it loads the
     * table, and a repeated key keeps only its later row. The *KEY rows hold single characters,
     * and the PINGSUMMARY2 pattern takes three arguments in the order minimum, maximum, average.
     */
    static final private Object[][] sMessageStrings = new Object[][] {  
        {   "ALT",      " alt " },
        {   "CANCEL",      "Отмена" },
        {   "DETAILS",      "Сведения..." },
        {   "FIND",     " Искать" },
        {   "FRAMETITLE",      "Программа запуска автономного приложения Oracle Forms" },
        {   "HOSTERROR",      "Узел недоступен. Попробуйте увеличить значение параметра pingWait." },
        {   "INTEGER",          "Целочисленное значение" },
        {   "LATRES",          "Результат проверки задержки: 1,4Кбит пакет {0}мс | 64Кбит пакет {1}мс" },
        {   "LOV",              " Список значений" },
        {   "MENUCASCADE",      "Каскад" },
        {   "MENUCASCADEKEY",   "К" },
        {   "MENUTILEH",        "Разместить по горизонтали" },
        {   "MENUTILEHKEY",     "г" },
        {   "MENUTILEV",        "Разместить по вертикали" },
        {   "MENUTILEVKEY",     "в" },
        {   "MENUWINDOW",       "Окно" },
        {   "MENUWINDOWKEY",    "О" },
        {   "MULTILINE",        " Несколько строк" },
        {   "OK",               "OK" },
        {   "PINGAT",         "Отправка эхо-запросов {0} на порт {1}" },
        {   "PINGREPLY",           "Ответ от {0}: {1} мс" },
        {   "PINGSUMMARY",         "Приблизительное время передачи сигнала туда и обратно в миллисекундах:" },
        {   "PINGSUMMARY2",        "Минимум = {0}, максимум = {1}, среднее = {2}" },
        {   "ROUNDTRIP",           "Туда и обратно = {0}" },
        {   "RBACCTXT",           "{0} из {1}" },
        {   "REQD",             "Обязательн." },
        {   "RTBSENT",             "Передано байтов туда и обратно = {0}" },
        {   "RTBRCVD",             "Получено байтов туда и обратно = {0}" },
        {   "SRVAPP",          "В файле реестра использовано имя приложения." },
        {   "SRVARGS",         "Командная строка для передачи в сервер Runform в формате, принимаемом выполняемым модулем форм." },
        {   "SRVHOST",         "Имя хост-машины для обращения." },
        {   "SRVPORT",         "Порт для обращения к серверу. По умолчанию - 9000." },
        {   "STATRESET",         "Выполняется сброс статистики сеанса. \nВсего циклов передачи туда и обратно = {0} \nВсего передано байтов = {1}" },
        {   "STATUSMSG",         "Сообщение о состоянии: {0}" },
        {   "STRING",          "Строковое значение" },
        {   "ATTEMPTLOGOUT",          "Выполняется попытка выхода из системы..." }
    };
    
    /**
     * The base class calls this once, lazily, to build its lookup map, so the table is not re-read
     * on each getString call.
     */
    protected Object[][] getContents() {
        return sMessageStrings;
    }
}
