/*
 * Collects an email and password, sends them as a login request and, on success, stores the
 * returned token and opens HomeActivity. validate checks the fields and the network first, then
 * calls DispatchResponse.dispatchResponse with this activity as the Dispatch callback, so the
 * outcome arrives in apiSuccess or error. The skip link opens HomeActivity without storing any
 * token. Neither path finishes this activity, so it stays beneath HomeActivity on the task stack.
 */
package com.dorlania.pubgstats.activities

import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.Toast
import com.dorlania.pubgstats.R
import com.dorlania.pubgstats.ServerRequests.Dispatch
import com.dorlania.pubgstats.ServerRequests.DispatchResponse
import com.dorlania.pubgstats.ServerRequests.ResponseType
import com.dorlania.pubgstats.customView.UtilityMethods
import com.dorlania.pubgstats.errormodel.ErrorDTO
import com.dorlania.pubgstats.errormodel.models.SendLoginData
import com.dorlania.pubgstats.errormodel.models.Token
import com.dorlania.soin.dataBase.LocalDatabase
import kotlinx.android.synthetic.main.activity_login.*

class LoginActivity : AppCompatActivity(), Dispatch {
    override fun <T> apiSuccess(body: T) {
        // The cast assumes the LOGIN request yields a Token. The !! throws if the response has no
        // token, before anything is stored or any screen opens.
        var response: Token = body as Token
        LocalDatabase.instance.storeUserToken(this, response.token!!)
        Toast.makeText(this, "Login Successfull", Toast.LENGTH_LONG).show()
        var intent = Intent(this, HomeActivity::class.java)
        startActivity(intent)
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
    }

    override fun apiError(error: ErrorDTO) {
    }

    override fun error(body: String?) {
        // Prepending an empty string turns a null body into the text null instead of failing.
        UtilityMethods.utility.showToast(this, "" + body)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_login)

        btnLogin.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                validate()
            }
        })

        tvSkip.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                var intent = Intent(this@LoginActivity, HomeActivity::class.java)
                startActivity(intent)
                overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
            }
        })
    }

    fun validate() {
        val userName = etEmail.text.toString()
        val passsword = etPassword.text.toString()
        // A request is built only when both fields are non-empty. Otherwise one error is shown,
        // checking the email first, so with both fields empty only the email field is marked.
        if (userName != "" && passsword != "") {
            var sendLoginData = SendLoginData()
            sendLoginData.email = userName
            sendLoginData.password = passsword

            if (UtilityMethods.utility.isNetworkAvailable(this)) {
                UtilityMethods.utility.showProgressDialog(this, "", "Please Wait")

                DispatchResponse.dispatchResponse(this, ResponseType.LOGIN, sendLoginData, this)
            } else {
                UtilityMethods.utility.showToast(this, "NO Internet Connection")
            }
        } else if (userName == "") {
            etEmail.error = "Enter Email"
        } else if (passsword == "") {
            etPassword.error = "Enter Password"
        }
    }
}
