/*
 * Holds the address form's city and town choices: the two lists, the chosen city and town, and
 * loading flags for each. Everything starts non-null (empty lists and blank City and Town
 * objects), and it sends no requests itself.
 */
package app.viewmodel2;

import android.app.Application;

import app.repository.ShopRepository;
import com.jalroza.centrailized.model.response.City;
import com.jalroza.centrailized.model.response.Town;

import java.util.ArrayList;
import java.util.List;

public final class AddressViewModel extends androidx.lifecycle.AndroidViewModel {
    public final ShopRepository repository;
    public List<City> cityList;
    public ArrayList<Town> townList;
    public City selectedCity;
    public Town selectedTown;
    public boolean citiesLoading;
    public boolean townsLoading;

    public AddressViewModel(Application application) {
        super(application);
        repository = new ShopRepository(application);
        cityList = new ArrayList<>();
        townList = new ArrayList<>();
        selectedCity = new City();
        selectedTown = new Town();
    }

    public final void setCityList(List<City> list) {
        // Stores the caller's list reference, not a copy, so later changes made through that list
        // show up here.
        cityList = list;
    }

    public final void setSelectedCity(City city) {
        selectedCity = city;
    }
}
