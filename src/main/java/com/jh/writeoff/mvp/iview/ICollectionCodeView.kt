/*
 * Marker view contract for the collection-code screen, adding nothing beyond IView.
 */
package com.jh.writeoff.mvp.iview

import com.jh.basic.IView

interface ICollectionCodeView : IView
