/*
 * Holds the portal's base address and the addresses derived from it, which other screens read from
 * a new helper instance.
 */
package com.om.kamdhenu.cgkvapp;

public class helper {
   public String strUrl="https://univ-portal.example/";
   public String strUrlimage="https://univ-portal.example/images/";


   /**
    * Each derived field is built by appending a path to strUrl, for example strUrl plus
    * "get_directory.php". These fields must stay below strUrl, because an instance initializer may
    * not read a field declared after it.
    */
   public String strUrlDirectory=strUrl+"get_directory.php";

   public String strUrlresult=strUrl+"getresult.php";
   public String strUrlnewsevent=strUrl+"getnewsevent.php";
   public String strUrlprospectus=strUrl+"getprospectus.php";
   public String strUrlscholar=strUrl+"getscholarship.php";
   public String strUrlapplication=strUrl+"getapplicationform.php";



   public String pdfScholar=strUrl+"upload/scholarship/";
   public String pdfProspectus=strUrl+"upload/prospectus/";
   public String pdfNewsandevents=strUrl+"upload/newsandevents/";
   public String pdfApplicationform=strUrl+"upload/applicationform/";
   public String pdfResultnotification=strUrl+"upload/resultnotification/";

}
