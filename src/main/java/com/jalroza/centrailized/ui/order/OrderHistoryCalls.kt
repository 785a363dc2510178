package com.jalroza.centrailized.ui.order

import androidx.lifecycle.MutableLiveData
import app.viewmodel2.OrderViewModel
import com.jalroza.centrailized.model.response.OrderHistoryItem
import com.jalroza.centrailized.network.Resource

/** The order list's request under the parameter names OrderFragment passes. */
fun OrderViewModel.loadOrderHistory(
    userId: Int,
    searchKey: String,
    orderStatusIndex: Int,
    paymentStatusIndex: Int,
    orderDateFilter: String,
    paymentDateFilter: String,
    pageNumber: Int,
    pageSize: Int
): MutableLiveData<Resource<List<OrderHistoryItem>>> =
    getOrderHistory(userId, searchKey, paymentStatusIndex, orderStatusIndex, orderDateFilter, paymentDateFilter, pageNumber, pageSize)
