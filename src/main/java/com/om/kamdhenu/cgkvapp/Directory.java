/*
 * Shows a fixed staff directory. onCreate builds nineteen BeanClass entries in code, each with a
 * name, designation, email, mobile number and landline text. It then hands the list to a MyAdapter
 * that uses the custom_layout row layout and binds it to the ListView. Nothing is loaded from
 * elsewhere, so changing the directory means editing these calls and rebuilding.
 */
package com.om.kamdhenu.cgkvapp;

import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.LinkedList;

public class Directory extends AppCompatActivity {
ListView lvList;
/**
 * Backing list for the adapter. Rows appear in the order the entries are appended below.
 */
LinkedList<BeanClass> list=new LinkedList<>();
MyAdapter adapt;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_directory);
        // The view must be looked up after setContentView, because before that the activity has no
        // layout in which to find lvList.
        lvList =findViewById(R.id.lvList);
        
        // Arguments are, in order, name, designation, email, mobile and landline. The landline
        // text may hold several numbers joined with a slash, with a label such as (Fax).
        list.add(new BeanClass("Prof.(Dr.) Staff Member A","Vice Chancellor","member.a@mail.example","07000000013","07000000001/07000000002(Fax)"));
        list.add(new BeanClass("Dr. Staff Member B","Technical Officer","member.b@mail.example","9000000002","7000000001/07000000003"));
        list.add(new BeanClass("Shri. Staff Member C","PA","member.c@mail.example","9000000003","7000000001/07000000003"));
        list.add(new BeanClass("Dr. Staff Member D","Registrar","member.d@mail.example","9000000004","7000000005/07000000004"));
        list.add(new BeanClass("Shri. Staff Member E","Finance Officer","member.e@mail.example","9000000005","7000000005"));
        list.add(new BeanClass("Dr. Staff Member F","Director Extension Education","member.f@mail.example","9000000006","7000000005"));
        list.add(new BeanClass("Dr. Staff Member G","Director Instructions","member.g@mail.example","9000000007","7000000006"));
        // Entries with no landline pass an empty string rather than null, so every entry gets a
        // non-null landline value.
        list.add(new BeanClass("Dr. Staff Member H","Director Students Welfare","member.h@mail.example","9000000008",""));
        list.add(new BeanClass("Dr. Staff Member I ","Director Research Services","member.i@mail.example","9000000009","7000000007"));
        list.add(new BeanClass("Dr. Staff Member J","Dean,College of Veterinary Science & Animal Husbandary, Anjora.","member.j@mail.example","9000000010","7000000008"));
        list.add(new BeanClass("Dr. Staff Member K","Dean,College of Dairy Science & Food Technology, Raipur.","member.k@mail.example","9000000011","7000000009"));
        list.add(new BeanClass("Dr. Staff Member L","Dean,College of Fisheries, Kawardha.","member.l@mail.example","9000000012","7000000010"));
        list.add(new BeanClass("Dr. Staff Member M ","Dean,College of Veterinary Science & Animal Husbandary, Bilaspur.","member.m@mail.example","9000000013","7000000011"));
        list.add(new BeanClass("Dr. Staff Member N","Director,Kamdhenu Panchagavya Research & Extension Centre","member.n@mail.example","9000000014","7000000012"));
        list.add(new BeanClass("Dr. Staff Member O","Director,Wildlife Health & Forensic Science Centre","member.o@mail.example","9000000015",""));
        list.add(new BeanClass("Dr. Staff Member P ","Director,Animal Biotechnology Centre", "member.p@mail.example","9000000016",""));
        list.add(new BeanClass("Dr. Staff Member Q ", "Principal,Veterinary Polytechnic, Mahasamund","member.q@mail.example","9000000017",""));
        list.add(new BeanClass("Dr. Staff Member R ", "Principal,Veterinary Polytechnic, Surajpur","member.r@mail.example","9000000018",""));
        list.add(new BeanClass("Dr. Staff Member S", "Principal,Veterinary Polytechnic, Jagdalpur","member.s@mail.example","9000000019",""));
        // The adapter is created only after all nineteen entries are added, so the list is
        // complete when the ListView first asks for rows.
        adapt=new MyAdapter(this,R.layout.custom_layout,list);
    lvList.setAdapter(adapt);
}
}
