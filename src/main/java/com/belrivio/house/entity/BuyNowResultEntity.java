package com.belrivio.house.entity;

/**
 * The answer of addCar with type 2 (buy now): the new cart line under its business, in the shape
 * of a cart group.
 */
public class BuyNowResultEntity {

    /**
     * A cart group of the same type as in CarEntity, so the new buy-now line reads like a line
     * from the cart.
     */
    private CarEntity.ResultBean.ValidCarsListBean result;

    public CarEntity.ResultBean.ValidCarsListBean getResult() {
        return result;
    }
}
