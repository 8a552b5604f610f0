package com.dorlania.pubgstats.errormodel.models

import android.os.Bundle
import android.support.v4.app.Fragment

//use this for Datas
data class Arguments(var fragment: Fragment, var data: Bundle);
