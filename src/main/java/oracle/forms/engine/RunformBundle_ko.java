/*
 * Supplies the Korean text for the runform engine as a fixed table of key and message pairs, which
 * ResourceBundle lookups read through getContents.
 */
package oracle.forms.engine;

import java.util.ListResourceBundle;

public class RunformBundle_ko extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this to build its lookup map, and it gets back the shared static
   * array itself rather than a copy.
   */
  protected Object[][] getContents()
  {
      return sMessageStrings;
  }


  /**
   * Each row is a {key, value} pair, and keys match exactly and case-sensitively; {0}-style
   * markers stay in the text for the caller to fill, so PINGSUMMARY2 expects minimum, maximum and
   * average in that order.
   */
  static private final Object[][] sMessageStrings =
  {
    {"ALT", " 변경 "}, 
    {"CANCEL", "취소"}, 
    {"DETAILS", "상세 내역..."}, 
    {"FIND", " 찾기"}, 
    {"FRAMETITLE", "Oracle Forms 독립형 애플리케이션 실행기"}, 
    {"HOSTERROR", "호스트에 연결할 수 없습니다. pingWait 매개변수 값을 늘려 보십시오."}, 
    {"INTEGER", "정수 값"}, 
    {"LATRES", "대기 시간 확인 결과: 1.4KB 패킷 {0}밀리초 | 64KB 패킷 {1}밀리초"}, 
    {"LOV", " 값 목록"},
    {"MENUCASCADE", "계단식(C)"}, 
    {"MENUCASCADEKEY", "C"}, 
    {"MENUTILEH", "수평 바둑판식"}, 
    {"MENUTILEHKEY", "H"}, 
    {"MENUTILEV", "수직 바둑판식"}, 
    {"MENUTILEVKEY", "V"}, 
    {"MENUWINDOW", "창(W)"}, 
    {"MENUWINDOWKEY", "W"}, 
    {"MULTILINE", " 여러 행"}, 
    {"OK", "확인"}, 
    {"PINGAT", "{1} 포트에서 {0}을(를) 핑하는 중"}, 
    {"PINGREPLY", "{0}의 응답: {1}밀리초"}, 
    {"PINGSUMMARY", "대략적인 왕복 시간(밀리초):"}, 
    {"PINGSUMMARY2", "최소 = {0}, 최대 = {1}, 평균 = {2}"}, 
    {"ROUNDTRIP", "왕복 = {0}"}, 
    {"RBACCTXT", "{0} of {1}"}, 
    {"REQD", " 필요함"}, 
    {"RTBSENT", "전송된 왕복 바이트 = {0}"}, 
    {"RTBRCVD", "수신된 왕복 바이트 = {0}"}, 
    {"SRVAPP", "레지스트리 파일에 사용된 애플리케이션 이름입니다."}, 
    {"SRVARGS", "Runform Server로 전달될 Forms Runtime 실행 모듈에서 허용된 명령행입니다."}, 
    {"SRVHOST", "연결할 호스트명입니다."}, 
    {"SRVPORT", "서버와 통신할 기본 포트는 9000입니다."}, 
    {"STATRESET", "세션 통계를 재설정하고 있습니다. \n총 왕복 = {0} \n전송된 총 바이트 = {1}"}, 
    {"STATUSMSG", "상태 메시지: {0}"}, 
    {"STRING", "문자열 값"}, 
    {"ATTEMPTLOGOUT", "로그아웃 시도 중..."}
  };
}
