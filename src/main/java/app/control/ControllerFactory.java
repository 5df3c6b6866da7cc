package app.control;

import holder.AppsHolderBase;

import contract.ClickContract;

/**
 * 活动控制器的抽象工厂。
 */
public interface ControllerFactory {

    /**
     * 构造并返回该工厂产生的控制器实例。
     *
     * @param holder 持有者实例。
     * @return 构造出的控制器。
     */
    ClickContract.Controller createController(AppsHolderBase holder);

}
