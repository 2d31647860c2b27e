package com.ns12.pickroll.utility

/*
ha una funzione che permette di ricuperare il contesto in un elemento esterno alla view.
 */
interface ContextProvider {

    /**
     * Has no parameters and returns nothing.
     */
    fun getContesto()
}
