/*
 * Collects an email and password, sends them as a LOGIN request through DispatchResponse, and
 * receives the reply through the Dispatch callbacks it implements. validate sends the request only
 * when both fields are non-empty and the network is available, showing a progress dialog first.
 * apiSuccess stores the returned token in LocalDatabase and opens HomeActivity. The skip link
 * opens HomeActivity without sending any request.
 */
package com.dorlania.pubgtracker.activities

import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.Toast

import com.dorlania.pubgtracker.R
import com.dorlania.pubgtracker.ServerRequests.Dispatch
import com.dorlania.pubgtracker.ServerRequests.DispatchResponse
import com.dorlania.pubgtracker.ServerRequests.ResponseType
import com.dorlania.pubgstats.customView.UtilityMethods
import com.dorlania.pubgtracker.errormodel.ErrorDTO
import com.dorlania.pubgtracker.errormodel.models.SendLoginData
import com.dorlania.pubgtracker.errormodel.models.Token
import com.dorlania.soin.dataBase.LocalDatabase

import kotlinx.android.synthetic.main.activity_login.*

class LoginActivity : AppCompatActivity(), Dispatch
{

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        btnLogin.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                validate()
            }

        })
        tvSkip.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                startActivity(Intent(this@LoginActivity, HomeActivity::class.java))
                overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
            }

        })
    }

    fun validate()
    {
        val userName = etEmail.text.toString()
        val passsword = etPassword.text.toString()

        // Only exact empty strings are rejected, so input made only of spaces still gets sent.
        if(userName != "" && passsword !="")
        {

            val sendLoginData = SendLoginData()
            sendLoginData.email = userName
            sendLoginData.password = passsword


            if(UtilityMethods.utility.isNetworkAvailable(this))
            {
                UtilityMethods.utility.showProgressDialog(this, "", "Please Wait")
                // The activity is passed twice: once as the Context and once as the Dispatch that
                // receives apiSuccess, apiError or error.
                DispatchResponse.dispatchResponse(this, ResponseType.LOGIN, sendLoginData, this)
            }
            else
                UtilityMethods.utility.showToast(this, "NO Internet Connection")
        }
        else
        {
            // Only one error is shown at a time: when both fields are empty, only the email field
            // is marked.
            if(userName == "")
            {
                etEmail.setError("Enter Email")
            }
            else if( passsword == "")
            {
                etPassword.setError("Enter Password")
            }
        }
    }

    override fun <T> apiSuccess(body: T) {
        // The generic callback is cast to Token without a check, so a LOGIN reply of any other
        // type throws ClassCastException.
        val token = body as Token

        // A Token whose token field is null throws NullPointerException here, and then nothing is
        // stored.
        LocalDatabase.instance.storeUserToken(this, token.token!!)

        Toast.makeText(this, "Login Successfull", Toast.LENGTH_LONG).show()
        // finish is not called, so LoginActivity stays beneath HomeActivity on the task's back
        // stack.
        startActivity(Intent(this, HomeActivity::class.java))
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
    }

    override fun apiError(error: ErrorDTO) {

    }

    override fun error(body: String?) {
        // Concatenating with "" turns a null body into the text "null" instead of throwing.
        UtilityMethods.utility.showToast(this, "" + body)
    }
}
