/*
 * Placeholder for the user-details helper's (issue 7) UserDetailsActivity, which is not in the build yet.
 * javac reads this file only through -sourcepath (pom.xml) while the real file is excluded; once
 * the real one compiles, javac takes it and never reads this. Delete src/pending when all are in.
 */
package com.lordavo.rccadmin.ui.activity;

import androidx.appcompat.app.AppCompatActivity;

public class UserDetailsActivity extends AppCompatActivity {
}
