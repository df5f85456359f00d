package com.jh.jhpay.utils

/** The span builder of com.jh.qgp.utils under the name the payment pages import. */
typealias SpanUtils = com.jh.qgp.utils.SpanUtils
